/*
 * Provides UpdateReposAction objects for Dagger from a ListRepo, a
 * StoredItemChangeNotificationHelper and an ExcessiveLogger. ImportContactsInListAction_Factory
 * takes a provider of this action, so each list-import action built there receives an
 * UpdateReposAction. Every get() call resolves the three providers and passes them to newInstance,
 * which builds a new instance.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReposAction_Factory implements Factory<UpdateReposAction> {
  private final Provider<ListRepo> listRepoProvider;

  /**
   * Supplies the StoredItemChangeNotificationHelper that is passed second to the constructor.
   */
  private final Provider<StoredItemChangeNotificationHelper> notificationHelperProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public UpdateReposAction_Factory(Provider<ListRepo> listRepoProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    this.listRepoProvider = listRepoProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  @Override
  public UpdateReposAction get() {
    // Resolves the list repo, the notification helper and the logger in that order, and returns a
    // new action each time without caching one.
    return newInstance(listRepoProvider.get(), notificationHelperProvider.get(), excessiveLoggerProvider.get());
  }

  public static UpdateReposAction_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new UpdateReposAction_Factory(listRepoProvider, notificationHelperProvider, excessiveLoggerProvider);
  }

  public static UpdateReposAction newInstance(ListRepo listRepo,
      StoredItemChangeNotificationHelper notificationHelper, ExcessiveLogger excessiveLogger) {
    return new UpdateReposAction(listRepo, notificationHelper, excessiveLogger);
  }
}
