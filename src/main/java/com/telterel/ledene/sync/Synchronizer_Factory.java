/*
 * Builds a Synchronizer for Dagger from eighteen dependencies: an EventBus, an AuthKeeper and
 * sixteen sync, await and re-apply use cases. The constructor and create() only store one provider
 * per dependency. get() resolves every provider and passes the values to newInstance, which calls
 * the Synchronizer constructor. The fields, the constructor and create() parameters, the get()
 * arguments and the newInstance parameters all follow one sequence, so adding or removing a
 * dependency means changing every one of those lists together.
 */
package com.telterel.ledene.sync;

import com.telterel.ledene.card_reader.sync.usecases.ReApplyCardsAi;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.push.usecases.SyncPushSettingsAction;
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction;
import com.telterel.ledene.sync.usecases.AwaitListUnificationAction;
import com.telterel.ledene.sync.usecases.SyncAccountAction;
import com.telterel.ledene.sync.usecases.SyncConsentsAction;
import com.telterel.ledene.sync.usecases.SyncPersonalWorkspaceStateAction;
import com.telterel.ledene.sync.usecases.SyncTeamAction;
import com.telterel.ledene.sync.usecases.SyncUnifiedMetricsAction;
import com.telterel.ledene.sync.usecases.SyncUpdatesAction;
import com.telterel.ledene.sync.usecases.SyncUserPropertiesAction;
import com.telterel.ledene.sync.usecases.SyncWorkspacesAction;
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction;
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction;
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class Synchronizer_Factory implements Factory<Synchronizer> {
  /**
   * EventBus comes from the greenrobot EventBus library; like every other field here it is a
   * provider, so no bus is looked up until get() runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  /**
   * The sixteen use-case providers that follow are listed in the order the Synchronizer
   * constructor expects them, starting with the account sync.
   */
  private final Provider<SyncAccountAction> syncAccountActionProvider;

  private final Provider<SyncConsentsAction> syncConsentsActionProvider;

  /**
   * The field name drops the Action suffix, but it supplies the SyncPushSettingsAction argument,
   * fifth in every parameter list.
   */
  private final Provider<SyncPushSettingsAction> syncPushSettingsProvider;

  private final Provider<SyncTeamAction> syncTeamActionProvider;

  private final Provider<SyncListsAction> syncListsActionProvider;

  private final Provider<SyncPersonalWorkspaceStateAction> syncPersonalWorkspaceStateActionProvider;

  private final Provider<SyncWorkspacesAction> syncWorkspacesActionProvider;

  private final Provider<SyncInboxInfoAction> syncInboxInfoActionProvider;

  /**
   * AwaitListUnificationAction sits between the inbox-info and billing-banner providers; keep that
   * position, since get() passes values purely by position.
   */
  private final Provider<AwaitListUnificationAction> awaitListUnificationActionProvider;

  private final Provider<SyncBillingBannerDataAction> syncBillingBannerDataActionProvider;

  private final Provider<SyncContactsAction> syncContactsActionProvider;

  private final Provider<SyncTagsAction> syncTagsActionProvider;

  private final Provider<SyncUnifiedMetricsAction> syncUnifiedMetricsActionProvider;

  private final Provider<SyncUpdatesAction> syncUpdatesActionProvider;

  private final Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider;

  /**
   * Last of the eighteen providers; ReApplyCardsAi comes from the card_reader package rather than
   * the sync use cases, and is the final constructor argument.
   */
  private final Provider<ReApplyCardsAi> reApplyCardsAiProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed when get() calls
   * it and throws NullPointerException.
   */
  public Synchronizer_Factory(Provider<EventBus> eventBusProvider,
      Provider<AuthKeeper> authKeeperProvider,
      Provider<SyncAccountAction> syncAccountActionProvider,
      Provider<SyncConsentsAction> syncConsentsActionProvider,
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
      Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider,
      Provider<ReApplyCardsAi> reApplyCardsAiProvider) {
    // Plain field assignments in parameter order; the factory keeps no other state, so one
    // instance can serve any number of get() calls.
    this.eventBusProvider = eventBusProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.syncAccountActionProvider = syncAccountActionProvider;
    this.syncConsentsActionProvider = syncConsentsActionProvider;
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
    this.reApplyCardsAiProvider = reApplyCardsAiProvider;
  }

  @Override
  public Synchronizer get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, eighteen
    // calls per get(). If one throws, for example syncInboxInfoActionProvider (the tenth), the
    // nine before it have already been called, the remaining eight are never reached and no
    // Synchronizer is constructed. Each call builds a new Synchronizer; whether its dependencies
    // are shared with earlier ones depends on what each provider returns.
    return newInstance(eventBusProvider.get(), authKeeperProvider.get(), syncAccountActionProvider.get(), syncConsentsActionProvider.get(), syncPushSettingsProvider.get(), syncTeamActionProvider.get(), syncListsActionProvider.get(), syncPersonalWorkspaceStateActionProvider.get(), syncWorkspacesActionProvider.get(), syncInboxInfoActionProvider.get(), awaitListUnificationActionProvider.get(), syncBillingBannerDataActionProvider.get(), syncContactsActionProvider.get(), syncTagsActionProvider.get(), syncUnifiedMetricsActionProvider.get(), syncUpdatesActionProvider.get(), syncUserPropertiesActionProvider.get(), reApplyCardsAiProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It calls no provider, so
   * creating the factory triggers no construction of any dependency.
   */
  public static Synchronizer_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AuthKeeper> authKeeperProvider,
      Provider<SyncAccountAction> syncAccountActionProvider,
      Provider<SyncConsentsAction> syncConsentsActionProvider,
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
      Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider,
      Provider<ReApplyCardsAi> reApplyCardsAiProvider) {
    return new Synchronizer_Factory(eventBusProvider, authKeeperProvider, syncAccountActionProvider, syncConsentsActionProvider, syncPushSettingsProvider, syncTeamActionProvider, syncListsActionProvider, syncPersonalWorkspaceStateActionProvider, syncWorkspacesActionProvider, syncInboxInfoActionProvider, awaitListUnificationActionProvider, syncBillingBannerDataActionProvider, syncContactsActionProvider, syncTagsActionProvider, syncUnifiedMetricsActionProvider, syncUpdatesActionProvider, syncUserPropertiesActionProvider, reApplyCardsAiProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers entirely, so code that already
   * holds them can build a Synchronizer directly. The parameters must be given in the same order
   * that get() supplies them.
   */
  public static Synchronizer newInstance(EventBus eventBus, AuthKeeper authKeeper,
      SyncAccountAction syncAccountAction, SyncConsentsAction syncConsentsAction,
      SyncPushSettingsAction syncPushSettingsAction, SyncTeamAction syncTeamAction,
      SyncListsAction syncListsAction,
      SyncPersonalWorkspaceStateAction syncPersonalWorkspaceStateAction,
      SyncWorkspacesAction syncWorkspacesAction, SyncInboxInfoAction syncInboxInfoAction,
      AwaitListUnificationAction awaitListUnificationAction,
      SyncBillingBannerDataAction syncBillingBannerDataAction,
      SyncContactsAction syncContactsAction, SyncTagsAction syncTagsAction,
      SyncUnifiedMetricsAction syncUnifiedMetricsAction, SyncUpdatesAction syncUpdatesAction,
      SyncUserPropertiesAction syncUserPropertiesAction, ReApplyCardsAi reApplyCardsAi) {
    // Forwards all eighteen values unchanged and in order; any reordering of the Synchronizer
    // constructor's parameters has to be mirrored here and in get().
    return new Synchronizer(eventBus, authKeeper, syncAccountAction, syncConsentsAction, syncPushSettingsAction, syncTeamAction, syncListsAction, syncPersonalWorkspaceStateAction, syncWorkspacesAction, syncInboxInfoAction, awaitListUnificationAction, syncBillingBannerDataAction, syncContactsAction, syncTagsAction, syncUnifiedMetricsAction, syncUpdatesAction, syncUserPropertiesAction, reApplyCardsAi);
  }
}
