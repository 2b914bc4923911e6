/*
 * Supplies SaveFcContactAction objects to Dagger by wiring in a ContactRepo, an
 * UpdateClusterAction and an ExcessiveLogger. The three providers are stored at construction and
 * only read in get(), so building the factory does not resolve any of them yet.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFcContactAction_Factory implements Factory<SaveFcContactAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UpdateClusterAction> updateClusterActionProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public SaveFcContactAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.updateClusterActionProvider = updateClusterActionProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  /**
   * Argument order must match the SaveFcContactAction constructor: repo, then cluster action, then
   * logger. The providers are queried in that order, so if an earlier one throws, the later ones
   * are never asked.
   */
  @Override public SaveFcContactAction get() {
    return new SaveFcContactAction(contactRepoProvider.get(), updateClusterActionProvider.get(), excessiveLoggerProvider.get());
  }

  public static SaveFcContactAction_Factory create(Provider<ContactRepo> contactRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new SaveFcContactAction_Factory(contactRepoProvider, updateClusterActionProvider, excessiveLoggerProvider);
  }

  public static SaveFcContactAction newInstance(ContactRepo contactRepo,
      UpdateClusterAction updateClusterAction, ExcessiveLogger excessiveLogger) {
    return new SaveFcContactAction(contactRepo, updateClusterAction, excessiveLogger);
  }
}
