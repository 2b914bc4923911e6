/*
 * Supplies SaveContactListsAction objects for Dagger. It holds three providers, for the list
 * repository, the change-notification helper and the logger, and resolves them in that order on
 * every get() call. create wraps the providers without resolving any of them. newInstance takes
 * ready objects and calls the constructor directly, so callers that already hold the dependencies
 * can skip the providers.
 */
package com.telterel.ledene.sync.usecases.lists;

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveContactListsAction_Factory implements Factory<SaveContactListsAction> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<StoredItemChangeNotificationHelper> notificationHelperProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public SaveContactListsAction_Factory(
      Provider<ListRepo> listRepoProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    this.listRepoProvider = listRepoProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  /**
   * Every call asks each provider again, so whether two returned actions share dependencies
   * depends on how the providers are scoped.
   */
  @Override
  public SaveContactListsAction get() {
    return newInstance(
        listRepoProvider.get(), notificationHelperProvider.get(), excessiveLoggerProvider.get());
  }

  public static SaveContactListsAction_Factory create(
      Provider<ListRepo> listRepoProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new SaveContactListsAction_Factory(
        listRepoProvider, notificationHelperProvider, excessiveLoggerProvider);
  }

  /**
   * Proxies {@link SaveContactListsAction#SaveContactListsAction(ListRepo,
   * StoredItemChangeNotificationHelper, ExcessiveLogger)}.
   */
  public static SaveContactListsAction newInstance(
      ListRepo listRepo,
      StoredItemChangeNotificationHelper notificationHelper,
      ExcessiveLogger excessiveLogger) {
    // Parameter order follows the constructor: repository, notification helper, then logger.
    return new SaveContactListsAction(listRepo, notificationHelper, excessiveLogger);
  }
}
