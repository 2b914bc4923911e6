/*
 * Assembles a SyncStepsQuery for Dagger from fourteen sync-related actions, each drawn from its
 * own provider. The constructor and create only store the providers, so none of the actions is
 * built until get() runs; get() then resolves all fourteen in a fixed order and passes them to
 * newInstance, which hands them positionally to the SyncStepsQuery constructor. Because every
 * parameter has a distinct type, a misordered argument here fails to compile rather than silently
 * swapping actions.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.push.usecases.SyncPushSettingsAction;
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction;
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction;
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction;
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncStepsQuery_Factory implements Factory<SyncStepsQuery> {
  /**
   * Fields follow the constructor parameter order of SyncStepsQuery; adding a step means adding a
   * field, a constructor parameter, a create parameter, a newInstance parameter and a get()
   * argument in matching positions.
   */
  private final Provider<SyncAccountAction> syncAccountActionProvider;

  /**
   * The field name drops the Action suffix the other providers carry, but it still yields a
   * SyncPushSettingsAction from the push package.
   */
  private final Provider<SyncPushSettingsAction> syncPushSettingsProvider;

  private final Provider<SyncTeamAction> syncTeamActionProvider;

  private final Provider<SyncListsAction> syncListsActionProvider;

  private final Provider<SyncPersonalWorkspaceStateAction>
      syncPersonalWorkspaceStateActionProvider;

  private final Provider<SyncWorkspacesAction> syncWorkspacesActionProvider;

  private final Provider<SyncInboxInfoAction> syncInboxInfoActionProvider;

  private final Provider<AwaitListUnificationAction> awaitListUnificationActionProvider;

  /**
   * SyncBillingBannerDataAction comes from the store package and SyncPushSettingsAction from the
   * push package, so this factory ties those modules into the sync steps alongside the lists,
   * contacts and tags actions.
   */
  private final Provider<SyncBillingBannerDataAction> syncBillingBannerDataActionProvider;

  private final Provider<SyncContactsAction> syncContactsActionProvider;

  private final Provider<SyncTagsAction> syncTagsActionProvider;

  private final Provider<SyncUnifiedMetricsAction> syncUnifiedMetricsActionProvider;

  private final Provider<SyncUpdatesAction> syncUpdatesActionProvider;

  private final Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider;

  /**
   * Only stores the fourteen providers; nothing is resolved here, so factories for the individual
   * actions can be created in any order. A null argument is accepted and causes a
   * NullPointerException only when get() reaches it.
   */
  public SyncStepsQuery_Factory(
      Provider<SyncAccountAction> syncAccountActionProvider,
      Provider<SyncPushSettingsAction> syncPushSettingsProvider,
      Provider<SyncTeamAction> syncTeamActionProvider,
      Provider<SyncListsAction> syncListsActionProvider,
      Provider<SyncPersonalWorkspaceStateAction> syncPersonalWorkspaceStateActionProvider,
      Provider<SyncWorkspacesAction> syncWorkspacesActionProvider,
      Provider<SyncInboxInfoAction> syncInboxInfoActionProvider,
      Provider<AwaitListUnificationAction> awaitListUnificationActionProvider,
      Provider<SyncBillingBannerDataAction> syncBillingBannerDataActionProvider,
      Provider<SyncContactsAction> syncContactsActionProvider,
      Provider<SyncTagsAction> syncTagsActionProvider,
      Provider<SyncUnifiedMetricsAction> syncUnifiedMetricsActionProvider,
      Provider<SyncUpdatesAction> syncUpdatesActionProvider,
      Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider) {
    this.syncAccountActionProvider = syncAccountActionProvider;
    this.syncPushSettingsProvider = syncPushSettingsProvider;
    this.syncTeamActionProvider = syncTeamActionProvider;
    this.syncListsActionProvider = syncListsActionProvider;
    this.syncPersonalWorkspaceStateActionProvider = syncPersonalWorkspaceStateActionProvider;
    this.syncWorkspacesActionProvider = syncWorkspacesActionProvider;
    this.syncInboxInfoActionProvider = syncInboxInfoActionProvider;
    this.awaitListUnificationActionProvider = awaitListUnificationActionProvider;
    this.syncBillingBannerDataActionProvider = syncBillingBannerDataActionProvider;
    this.syncContactsActionProvider = syncContactsActionProvider;
    this.syncTagsActionProvider = syncTagsActionProvider;
    this.syncUnifiedMetricsActionProvider = syncUnifiedMetricsActionProvider;
    this.syncUpdatesActionProvider = syncUpdatesActionProvider;
    this.syncUserPropertiesActionProvider = syncUserPropertiesActionProvider;
  }

  @Override
  public SyncStepsQuery get() {
    // Arguments are evaluated left to right, so the account action is requested first and the
    // user-properties action last; if, say, the fourth provider (lists) throws, the remaining ten
    // are never requested and no SyncStepsQuery is built. Every call builds a new SyncStepsQuery,
    // even if the providers hand back shared actions.
    return newInstance(
        syncAccountActionProvider.get(),
        syncPushSettingsProvider.get(),
        syncTeamActionProvider.get(),
        syncListsActionProvider.get(),
        syncPersonalWorkspaceStateActionProvider.get(),
        syncWorkspacesActionProvider.get(),
        syncInboxInfoActionProvider.get(),
        awaitListUnificationActionProvider.get(),
        syncBillingBannerDataActionProvider.get(),
        syncContactsActionProvider.get(),
        syncTagsActionProvider.get(),
        syncUnifiedMetricsActionProvider.get(),
        syncUpdatesActionProvider.get(),
        syncUserPropertiesActionProvider.get());
  }

  /**
   * Static entry point for graph wiring; it forwards the fourteen providers unchanged to the
   * constructor, so its parameter order must match the constructor's.
   */
  public static SyncStepsQuery_Factory create(
      Provider<SyncAccountAction> syncAccountActionProvider,
      Provider<SyncPushSettingsAction> syncPushSettingsProvider,
      Provider<SyncTeamAction> syncTeamActionProvider,
      Provider<SyncListsAction> syncListsActionProvider,
      Provider<SyncPersonalWorkspaceStateAction> syncPersonalWorkspaceStateActionProvider,
      Provider<SyncWorkspacesAction> syncWorkspacesActionProvider,
      Provider<SyncInboxInfoAction> syncInboxInfoActionProvider,
      Provider<AwaitListUnificationAction> awaitListUnificationActionProvider,
      Provider<SyncBillingBannerDataAction> syncBillingBannerDataActionProvider,
      Provider<SyncContactsAction> syncContactsActionProvider,
      Provider<SyncTagsAction> syncTagsActionProvider,
      Provider<SyncUnifiedMetricsAction> syncUnifiedMetricsActionProvider,
      Provider<SyncUpdatesAction> syncUpdatesActionProvider,
      Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider) {
    return new SyncStepsQuery_Factory(
        syncAccountActionProvider,
        syncPushSettingsProvider,
        syncTeamActionProvider,
        syncListsActionProvider,
        syncPersonalWorkspaceStateActionProvider,
        syncWorkspacesActionProvider,
        syncInboxInfoActionProvider,
        awaitListUnificationActionProvider,
        syncBillingBannerDataActionProvider,
        syncContactsActionProvider,
        syncTagsActionProvider,
        syncUnifiedMetricsActionProvider,
        syncUpdatesActionProvider,
        syncUserPropertiesActionProvider);
  }

  /**
   * Takes already-built actions, letting a caller assemble a SyncStepsQuery without any providers;
   * get() also ends here, so this is the single place where argument order meets the
   * SyncStepsQuery constructor.
   */
  public static SyncStepsQuery newInstance(
      SyncAccountAction syncAccountAction,
      SyncPushSettingsAction syncPushSettingsAction,
      SyncTeamAction syncTeamAction,
      SyncListsAction syncListsAction,
      SyncPersonalWorkspaceStateAction syncPersonalWorkspaceStateAction,
      SyncWorkspacesAction syncWorkspacesAction,
      SyncInboxInfoAction syncInboxInfoAction,
      AwaitListUnificationAction awaitListUnificationAction,
      SyncBillingBannerDataAction syncBillingBannerDataAction,
      SyncContactsAction syncContactsAction,
      SyncTagsAction syncTagsAction,
      SyncUnifiedMetricsAction syncUnifiedMetricsAction,
      SyncUpdatesAction syncUpdatesAction,
      SyncUserPropertiesAction syncUserPropertiesAction) {
    return new SyncStepsQuery(
        syncAccountAction,
        syncPushSettingsAction,
        syncTeamAction,
        syncListsAction,
        syncPersonalWorkspaceStateAction,
        syncWorkspacesAction,
        syncInboxInfoAction,
        awaitListUnificationAction,
        syncBillingBannerDataAction,
        syncContactsAction,
        syncTagsAction,
        syncUnifiedMetricsAction,
        syncUpdatesAction,
        syncUserPropertiesAction);
  }
}
