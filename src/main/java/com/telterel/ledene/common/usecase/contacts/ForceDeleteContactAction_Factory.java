/*
 * Supplies ForceDeleteContactAction objects from the same three kinds of provider as
 * DeleteContactAction_Factory: ContactRepo, UpdateClusterAction and ExcessiveLogger. get() fetches
 * one value from each in that order, and newInstance passes them straight to the
 * ForceDeleteContactAction constructor, so every call returns a distinct action. create() wires
 * the factory statically, and newInstance() accepts ready instances.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceDeleteContactAction_Factory implements Factory<ForceDeleteContactAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UpdateClusterAction> updateClusterActionProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public ForceDeleteContactAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    // Providers are stored as given; a null one is noticed only as a NullPointerException when
    // get() dereferences it.
    this.contactRepoProvider = contactRepoProvider;
    this.updateClusterActionProvider = updateClusterActionProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  @Override
  public ForceDeleteContactAction get() {
    // If the UpdateClusterAction provider throws, the logger provider is never asked, because the
    // arguments are evaluated left to right.
    return newInstance(contactRepoProvider.get(), updateClusterActionProvider.get(), excessiveLoggerProvider.get());
  }

  public static ForceDeleteContactAction_Factory create(
      Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new ForceDeleteContactAction_Factory(contactRepoProvider, updateClusterActionProvider, excessiveLoggerProvider);
  }

  public static ForceDeleteContactAction newInstance(ContactRepo contactRepo,
      UpdateClusterAction updateClusterAction, ExcessiveLogger excessiveLogger) {
    return new ForceDeleteContactAction(contactRepo, updateClusterAction, excessiveLogger);
  }
}
