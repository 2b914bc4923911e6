/*
 * Assembles an InitialSyncAction from six collaborators: actions that sync the account, the team,
 * lists, inbox info and tags, plus a helper for stored-item change notifications. Each
 * collaborator arrives as a provider that is kept in a final field and resolved only inside get.
 * get forwards the six resolved objects to newInstance in the order the constructor declares them,
 * so the factory adds no logic beyond wiring.
 */
package com.telterel.ledene.common.usecase.sync;

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.sync.usecases.SyncAccountAction;
import com.telterel.ledene.sync.usecases.SyncTeamAction;
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction;
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialSyncAction_Factory implements Factory<InitialSyncAction> {
  private final Provider<SyncAccountAction> syncAccountActionProvider;

  private final Provider<SyncTeamAction> syncTeamActionProvider;

  private final Provider<SyncListsAction> syncListsActionProvider;

  private final Provider<SyncInboxInfoAction> syncInboxInfoActionProvider;

  private final Provider<SyncTagsAction> syncTagsActionProvider;

  /**
   * Unlike the five sync actions, this dependency is a notification helper from common storage,
   * and it is passed last to the action.
   */
  private final Provider<StoredItemChangeNotificationHelper> notificationHelperProvider;

  public InitialSyncAction_Factory(Provider<SyncAccountAction> syncAccountActionProvider,
      Provider<SyncTeamAction> syncTeamActionProvider,
      Provider<SyncListsAction> syncListsActionProvider,
      Provider<SyncInboxInfoAction> syncInboxInfoActionProvider,
      Provider<SyncTagsAction> syncTagsActionProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider) {
    this.syncAccountActionProvider = syncAccountActionProvider;
    this.syncTeamActionProvider = syncTeamActionProvider;
    this.syncListsActionProvider = syncListsActionProvider;
    this.syncInboxInfoActionProvider = syncInboxInfoActionProvider;
    this.syncTagsActionProvider = syncTagsActionProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Java evaluates these calls left to right, so the providers are asked in field order from
   * account to notification helper. If one provider throws, the providers after it are not asked
   * and no action is returned.
   */
  @Override
  public InitialSyncAction get() {
    return newInstance(syncAccountActionProvider.get(), syncTeamActionProvider.get(), syncListsActionProvider.get(), syncInboxInfoActionProvider.get(), syncTagsActionProvider.get(), notificationHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the six providers without resolving any, so
   * none of the sync actions is created until get runs.
   */
  public static InitialSyncAction_Factory create(
      Provider<SyncAccountAction> syncAccountActionProvider,
      Provider<SyncTeamAction> syncTeamActionProvider,
      Provider<SyncListsAction> syncListsActionProvider,
      Provider<SyncInboxInfoAction> syncInboxInfoActionProvider,
      Provider<SyncTagsAction> syncTagsActionProvider,
      Provider<StoredItemChangeNotificationHelper> notificationHelperProvider) {
    return new InitialSyncAction_Factory(syncAccountActionProvider, syncTeamActionProvider, syncListsActionProvider, syncInboxInfoActionProvider, syncTagsActionProvider, notificationHelperProvider);
  }

  public static InitialSyncAction newInstance(SyncAccountAction syncAccountAction,
      SyncTeamAction syncTeamAction, SyncListsAction syncListsAction,
      SyncInboxInfoAction syncInboxInfoAction, SyncTagsAction syncTagsAction,
      StoredItemChangeNotificationHelper notificationHelper) {
    return new InitialSyncAction(syncAccountAction, syncTeamAction, syncListsAction, syncInboxInfoAction, syncTagsAction, notificationHelper);
  }
}
