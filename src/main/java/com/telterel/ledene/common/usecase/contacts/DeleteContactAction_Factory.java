/*
 * Supplies DeleteContactAction objects from providers of ContactRepo, UpdateClusterAction and
 * ExcessiveLogger. get() resolves the three in that order, and newInstance passes them to the
 * DeleteContactAction constructor, building a new action per call. Its inputs and wiring match
 * ForceDeleteContactAction_Factory exactly, so the two actions are built from the same kinds of
 * dependency.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteContactAction_Factory implements Factory<DeleteContactAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UpdateClusterAction> updateClusterActionProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public DeleteContactAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.updateClusterActionProvider = updateClusterActionProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  @Override
  public DeleteContactAction get() {
    // When the UpdateClusterAction provider is UpdateClusterAction_Factory, this call in turn
    // resolves that action's five dependencies, so one get() here can fan out into several
    // provider calls.
    return newInstance(contactRepoProvider.get(), updateClusterActionProvider.get(), excessiveLoggerProvider.get());
  }

  public static DeleteContactAction_Factory create(
      Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new DeleteContactAction_Factory(contactRepoProvider, updateClusterActionProvider, excessiveLoggerProvider);
  }

  public static DeleteContactAction newInstance(ContactRepo contactRepo,
      UpdateClusterAction updateClusterAction, ExcessiveLogger excessiveLogger) {
    return new DeleteContactAction(contactRepo, updateClusterAction, excessiveLogger);
  }
}
