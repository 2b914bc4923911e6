package com.telterel.ledene.common.dagger;
import android.content.ClipboardManager;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateNameFormatPropertyAction;
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction;
import com.telterel.ledene.analytics.usecase.UpdatePermissionStateAction;
import com.telterel.ledene.analytics.usecase.UpdateSaveOriginalPhotosPropertyAction;
import com.telterel.ledene.analytics.usecase.UpdateSortOrderPropertyAction;
import com.telterel.ledene.assistant.ui.AssistantViewModel;
import com.telterel.ledene.assistant.ui.empty_states.AllDoneStateViewModel;
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateViewModel;
import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.usecases.GetCardForContactQuery;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.usecase.account.IsInternalUserQuery;
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction;
import com.telterel.ledene.common.usecase.contacts.GetRichContactFromFlockQuery;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.common.usecase.debug.IsDebugBuildQuery;
import com.telterel.ledene.common.usecase.debug.IsDebugEnabledQuery;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceContactsPermissionsStatusQuery;
import com.telterel.ledene.common.usecase.intents.CallPhoneAction;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.common.usecase.lists.IsSigExListIdQuery;
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;
import com.telterel.ledene.common.usecase.permissions.IsPermissionGivenQuery;
import com.telterel.ledene.common.usecase.permissions.OpenPermissionsSettingsAction;
import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction;
import com.telterel.ledene.common.usecase.teams.GetFlockQuery;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogViewModel;
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogViewModel;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.contact_list.banner.ContactLimitHelper;
import com.telterel.ledene.contact_list.banner.ReauthHelper;
import com.telterel.ledene.contact_list.banner.RebrandingBannerComponent;
import com.telterel.ledene.contact_list.data.ListDataComponent;
import com.telterel.ledene.contact_list.search_context.SearchContextResolver;
import com.telterel.ledene.contact_list.ui.MyListViewModel;
import com.telterel.ledene.contact_list.usecases.GetBannersQuery;
import com.telterel.ledene.contact_list.usecases.GetClusterItemDataQuery;
import com.telterel.ledene.contact_list.usecases.GetContactActionsQuery;
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForClusterQuery;
import com.telterel.ledene.contact_list.usecases.GetContactStorageLimitsQuery;
import com.telterel.ledene.contact_list.usecases.GetDeauthListsQuery;
import com.telterel.ledene.contact_list.usecases.GetLastIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery;
import com.telterel.ledene.contact_list.usecases.GetRefsInSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.GetTeamsSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.IsBusinessCardIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.IsContactsRepoEmptyQuery;
import com.telterel.ledene.contact_list.usecases.IsSigExIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction;
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.CardRepo;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.push_settings.PushSettingsViewModel;
import com.telterel.ledene.search.SearchService;
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsViewModel;
import com.telterel.ledene.settings.ui.settings.SettingsViewModel;
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction;
import com.telterel.ledene.settings.usecase.GetMinimalCurrentUserRepresentationQuery;
import com.telterel.ledene.settings.usecase.GetSettingsRowsQuery;
import com.telterel.ledene.settings.usecase.GetSystemNotificationsEnabledQuery;
import com.telterel.ledene.settings.usecase.GetVersionStringQuery;
import com.telterel.ledene.settings.usecase.IsExternalStorageAvailableQuery;
import com.telterel.ledene.settings.usecase.UpdatePrivacyDataAction;
import com.telterel.ledene.signature_extraction.usecases.GetContactListForInboxInfoQuery;
import com.telterel.ledene.store.Store;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.tags_list.usecase.GetSmartTagNameQuery;
import com.telterel.ledene.teams.usecases.AddToMyContactsAction;
import com.telterel.ledene.teams.usecases.DeleteTeamContactAction;
import com.telterel.ledene.ui.contact_view.ContactSharer;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers for the long-lived dependencies as fields and wires everything else in private
 * methods. Each private method runs its constructor again on every call, so objects built here are
 * never shared between two callers. Whether a provider field's get() returns a shared instance
 * depends on how that field was filled, not on the call site.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AccountKeeper> accountKeeperProvider;
  private Provider<BillingBannerComponent> billingBannerComponentProvider;
  private Provider<CardQueue> cardQueueProvider;
  private Provider<ClusterCache> clusterCacheProvider;
  /**
   * Same type as the tracker provider two lines below. The property-update actions and
   * UpdateNewContactCountAction read this field. Swapping the two fields would still compile, but
   * those calls would reach the other tracker.
   */
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;
  private Provider<FcDatabase> provideAppDatabaseProvider;
  /**
   * Read only by AddToMyContactsAction and ContactLimitHelper. Its type matches the field above,
   * so the compiler cannot catch a mix-up between them.
   */
  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;
  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;
  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;
  private Provider<Picasso> providePicasso$app_prodReleaseProvider;
  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;
  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;
  private Provider<SearchService> searchServiceProvider;
  private Provider<Store> storeProvider;
  private Provider<SyncSourcesSettings> syncSourcesSettingsProvider;
  private Provider<Synchronizer> synchronizerProvider;
  /**
   * Kept for the static factory calls below, which take the module as their first argument on
   * every call rather than a cached result.
   */
  private final AndroidModule androidModule;
  private final RoomModule roomModule;

  private IsPremiumUserQuery isPremiumUserQuery() {
    return new IsPremiumUserQuery(accountKeeperProvider.get());
  }

  private IsDebugEnabledQuery isDebugEnabledQuery() {
    return new IsDebugEnabledQuery(featureFlags(), new IsDebugBuildQuery());
  }

  private GetMinimalCurrentUserRepresentationQuery
      getMinimalCurrentUserRepresentationQuery() {
    return new GetMinimalCurrentUserRepresentationQuery(accountKeeperProvider.get());
  }

  /**
   * Resolves the context and the ClipboardManager again on every call. Nothing here caches either
   * one.
   */
  private ClipboardManager clipboardManager() {
    return AndroidModule_ProvideClipboardManager$app_prodReleaseFactory
        .provideClipboardManager$app_prodRelease(
            androidModule,
            AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(
                androidModule));
  }

  private CopyTextToClipboardAction copyTextToClipboardAction() {
    return new CopyTextToClipboardAction(clipboardManager());
  }

  private IsInternalUserQuery isInternalUserQuery() {
    return new IsInternalUserQuery(accountKeeperProvider.get());
  }

  private HasPersonalWorkspaceQuery hasPersonalWorkspaceQuery() {
    return new HasPersonalWorkspaceQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private UpdateSortOrderPropertyAction updateSortOrderPropertyAction() {
    return new UpdateSortOrderPropertyAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  private UpdateSaveOriginalPhotosPropertyAction updateSaveOriginalPhotosPropertyAction() {
    return new UpdateSaveOriginalPhotosPropertyAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  private UpdateNameFormatPropertyAction updateNameFormatPropertyAction() {
    return new UpdateNameFormatPropertyAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  /**
   * The eighteen arguments are positional and must follow the SettingsViewModel constructor order.
   * Reordering two of them is safe only where their types differ, so the compiler flags the
   * change. Every query and action in this list is a fresh object owned by this view model alone.
   */
  private SettingsViewModel settingsViewModel() {
    return new SettingsViewModel(
        storeProvider.get(),
        providePreferenceProvider$app_prodReleaseProvider.get(),
        synchronizerProvider.get(),
        isPremiumUserQuery(),
        isDebugEnabledQuery(),
        new IsExternalStorageAvailableQuery(),
        getMinimalCurrentUserRepresentationQuery(),
        copyTextToClipboardAction(),
        provideStringProvider$app_prodReleaseProvider.get(),
        new GetVersionStringQuery(),
        isInternalUserQuery(),
        syncJobRescheduler(),
        isInPersonalWorkspaceQuery(),
        hasPersonalWorkspaceQuery(),
        contactLikeFormatter(),
        updateSortOrderPropertyAction(),
        updateSaveOriginalPhotosPropertyAction(),
        updateNameFormatPropertyAction());
  }

  private OpenPermissionsSettingsAction openPermissionsSettingsAction() {
    return new OpenPermissionsSettingsAction(
        AndroidModule_ProvideContext$app_prodReleaseFactory
            .provideContext$app_prodRelease(androidModule));
  }

  /**
   * Called by both askPermissionAction() and isPermissionGivenQuery(). Each of those gets its own
   * UpdatePermissionStateAction, and the two instances share only the tracker provider.
   */
  private UpdatePermissionStateAction updatePermissionStateAction() {
    return new UpdatePermissionStateAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  /**
   * Builds its own OpenPermissionsSettingsAction, which resolves the context through androidModule
   * at construction time.
   */
  private AskPermissionAction askPermissionAction() {
    return new AskPermissionAction(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        openPermissionsSettingsAction(),
        updatePermissionStateAction());
  }

  private IsPermissionGivenQuery isPermissionGivenQuery() {
    return new IsPermissionGivenQuery(updatePermissionStateAction());
  }

  /**
   * The chain is built inside out: the query needs an IsPermissionGivenQuery, which in turn needs
   * a new UpdatePermissionStateAction.
   */
  private GetDeviceContactsPermissionsStatusQuery getDeviceContactsPermissionsStatusQuery() {
    return new GetDeviceContactsPermissionsStatusQuery(isPermissionGivenQuery());
  }

  private GetSettingsRowsQuery getSettingsRowsQuery() {
    return new GetSettingsRowsQuery(isPremiumUserQuery(), contactLikeFormatter());
  }

  private UpdatePrivacyDataAction updatePrivacyDataAction() {
    return new UpdatePrivacyDataAction(
        provideFullContactClient$app_prodReleaseProvider.get(), accountKeeperProvider.get());
  }

  private PrivacySettingsViewModel privacySettingsViewModel() {
    return new PrivacySettingsViewModel(hasConsentQuery(), updatePrivacyDataAction());
  }

  private GetSystemNotificationsEnabledQuery getSystemNotificationsEnabledQuery() {
    return new GetSystemNotificationsEnabledQuery(notificationManagerCompat());
  }

  /**
   * Called by both pushSettingsViewModel() and allDoneStateViewModel(). Each view model receives a
   * separate instance, and both instances read the same preference provider.
   */
  private SaveEnabledPushNotificationsAction saveEnabledPushNotificationsAction() {
    return new SaveEnabledPushNotificationsAction(
        providePreferenceProvider$app_prodReleaseProvider.get(), jobScheduleManager());
  }

  private PushSettingsViewModel pushSettingsViewModel() {
    return new PushSettingsViewModel(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        getSystemNotificationsEnabledQuery(),
        saveEnabledPushNotificationsAction());
  }

  /**
   * TryIntentAction takes no dependencies, so a new one is made inline for each CallPhoneAction.
   */
  private CallPhoneAction callPhoneAction() {
    return new CallPhoneAction(new TryIntentAction());
  }

  private ContactSharer contactSharer() {
    return new ContactSharer(contactLikeFormatter(), providePicasso$app_prodReleaseProvider.get());
  }

  private GetContactActionsQuery getContactActionsQuery() {
    return new GetContactActionsQuery(hasPersonalWorkspaceQuery());
  }

  /**
   * The repository comes from the RoomModule factory on each call. It is handed the database from
   * the provider rather than opening one here.
   */
  private CardRepo cardRepo() {
    return RoomModule_ProvideCardRepoFactory
        .provideCardRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private GetCardForContactQuery getCardForContactQuery() {
    return new GetCardForContactQuery(accountKeeperProvider.get(), cardRepo());
  }

  /**
   * The argument order must match the DeleteClusterAction constructor. The card lookup receives
   * its own CardRepo through getCardForContactQuery(), while the card queue comes from a provider
   * field.
   */
  private DeleteClusterAction deleteClusterAction() {
    return new DeleteClusterAction(
        contactRepo(), updateClusterAction(), getCardForContactQuery(), cardQueueProvider.get());
  }

  private SaveFcContactAction saveFcContactAction() {
    return new SaveFcContactAction(contactRepo(), updateClusterAction(), excessiveLogger());
  }

  /**
   * InitialsExtractor has no dependencies. This view model, the flock dialog and the cluster item
   * query each receive their own instance.
   */
  private ClusterActionDialogViewModel clusterActionDialogViewModel() {
    return new ClusterActionDialogViewModel(
        contactLikeFormatter(),
        new InitialsExtractor(),
        getContactForClusterQuery(),
        deleteClusterAction(),
        saveFcContactAction());
  }

  private GetFlockQuery getFlockQuery() {
    return new GetFlockQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetRichContactFromFlockQuery getRichContactFromFlockQuery() {
    return new GetRichContactFromFlockQuery(getFlockQuery());
  }

  private DeleteTeamContactAction deleteTeamContactAction() {
    return new DeleteTeamContactAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  /**
   * This action takes the second tracker provider, not the one used by the property-update
   * actions.
   */
  private AddToMyContactsAction addToMyContactsAction() {
    return new AddToMyContactsAction(
        provideFullContactClient$app_prodReleaseProvider.get(),
        provideBusboyAnalytics$app_prodReleaseProvider.get(),
        scheduleSyncAction());
  }

  private FlockActionDialogViewModel flockActionDialogViewModel() {
    return new FlockActionDialogViewModel(
        contactLikeFormatter(),
        new InitialsExtractor(),
        getRichContactFromFlockQuery(),
        deleteTeamContactAction(),
        addToMyContactsAction());
  }

  private UpdateNewContactCountAction updateNewContactCountAction() {
    return new UpdateNewContactCountAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  private AssistantViewModel assistantViewModel() {
    return new AssistantViewModel(
        getDuplicateCountQuery(), getUpdateCountQuery(), hasConsentQuery());
  }

  private AllDoneStateViewModel allDoneStateViewModel() {
    return new AllDoneStateViewModel(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        saveEnabledPushNotificationsAction());
  }

  private NoUpdatesStateViewModel noUpdatesStateViewModel() {
    return new NoUpdatesStateViewModel(isPremiumUserQuery());
  }

  private GetLastSearchContextQuery getLastSearchContextQuery() {
    return new GetLastSearchContextQuery(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SetLastIdentifierAction setLastIdentifierAction() {
    return new SetLastIdentifierAction(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetLastIdentifierQuery getLastIdentifierQuery() {
    return new GetLastIdentifierQuery(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetClusterItemDataQuery getClusterItemDataQuery() {
    return new GetClusterItemDataQuery(contactLikeFormatter(), new InitialsExtractor());
  }

  private GetContactListItemDataForClusterQuery
      getContactListItemDataForClusterQuery() {
    return new GetContactListItemDataForClusterQuery(
        getClusterItemDataQuery(), provideStringProvider$app_prodReleaseProvider.get());
  }

  private GetRefsInSearchContextQuery getRefsInSearchContextQuery() {
    return new GetRefsInSearchContextQuery(searchServiceProvider.get());
  }

  private IsSigExListIdQuery isSigExListIdQuery() {
    return new IsSigExListIdQuery(listRepo());
  }

  private IsSigExIdentifierQuery isSigExIdentifierQuery() {
    return new IsSigExIdentifierQuery(isSigExListIdQuery());
  }

  private IsBusinessCardIdentifierQuery isBusinessCardIdentifierQuery() {
    return new IsBusinessCardIdentifierQuery(listRepo());
  }

  private IsContactsRepoEmptyQuery isContactsRepoEmptyQuery() {
    return new IsContactsRepoEmptyQuery(contactRepo());
  }

  private RebrandingBannerComponent rebrandingBannerComponent() {
    return new RebrandingBannerComponent(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetContactStorageLimitsQuery getContactStorageLimitsQuery() {
    return new GetContactStorageLimitsQuery(accountKeeperProvider.get());
  }

  /**
   * The tracker and event bus here come from provider fields. The storage-limit query and the
   * premium check are built new and read the same account keeper.
   */
  private ContactLimitHelper contactLimitHelper() {
    return new ContactLimitHelper(
        getContactStorageLimitsQuery(),
        isPremiumUserQuery(),
        provideBusboyAnalytics$app_prodReleaseProvider.get(),
        provideEventBus$app_prodReleaseProvider.get(),
        accountKeeperProvider.get());
  }

  private GetDeauthListsQuery getDeauthListsQuery() {
    return new GetDeauthListsQuery(
        listRepo(), inboxInfoKeeper(), getSigexListForContactListQuery());
  }

  private GetLastSearchStringQuery getLastSearchStringQuery() {
    return new GetLastSearchStringQuery(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetContactListForInboxInfoQuery getContactListForInboxInfoQuery() {
    return new GetContactListForInboxInfoQuery(listRepo());
  }

  /**
   * listRepo() is called once directly here and again inside getDeauthListsQuery() and
   * getContactListForInboxInfoQuery(). inboxInfoKeeper() is likewise called here and inside
   * getDeauthListsQuery(). Whether those calls yield one object is decided by the methods
   * themselves.
   */
  private ReauthHelper reauthHelper() {
    return new ReauthHelper(
        syncSourcesSettingsProvider.get(),
        listRepo(),
        provideEventBus$app_prodReleaseProvider.get(),
        getDeauthListsQuery(),
        getLastSearchStringQuery(),
        inboxInfoKeeper(),
        getContactListForInboxInfoQuery());
  }

  /**
   * The billing banner is the only part taken from a provider field. The rebranding, contact-limit
   * and reauth parts are rebuilt every time the banners query is created.
   */
  private GetBannersQuery getBannersQuery() {
    return new GetBannersQuery(
        rebrandingBannerComponent(),
        appOutdatedStatusHelper(),
        contactLimitHelper(),
        reauthHelper(),
        billingBannerComponentProvider.get());
  }

  private SearchContextResolver searchContextResolver() {
    return new SearchContextResolver(listRepo(), tagRepo());
  }

  /**
   * Eleven positional arguments that must match the ListDataComponent constructor. Building one
   * constructs the whole banner and reauth subtree above, so each call to myListViewModel() pays
   * for all of it.
   */
  private ListDataComponent listDataComponent() {
    return new ListDataComponent(
        getLastSearchContextQuery(),
        setLastIdentifierAction(),
        getLastIdentifierQuery(),
        getContactListItemDataForClusterQuery(),
        getRefsInSearchContextQuery(),
        isSigExIdentifierQuery(),
        isBusinessCardIdentifierQuery(),
        isContactsRepoEmptyQuery(),
        getBannersQuery(),
        searchContextResolver(),
        synchronizerProvider.get());
  }

  /**
   * The list data and the contact query are new per view model, while the cluster cache comes from
   * a provider field.
   */
  private MyListViewModel myListViewModel() {
    return new MyListViewModel(
        listDataComponent(), getContactForClusterQuery(), clusterCacheProvider.get());
  }

  private GetPersonalWorkspaceQuery getPersonalWorkspaceQuery() {
    return new GetPersonalWorkspaceQuery(
        provideStringProvider$app_prodReleaseProvider.get(), accountKeeperProvider.get());
  }

  /**
   * Workspace resolution needs the personal workspace query, which reads the string provider and
   * the account keeper, alongside preferences and the team repository.
   */
  private GetCurrentWorkspaceQuery getCurrentWorkspaceQuery() {
    return new GetCurrentWorkspaceQuery(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        getPersonalWorkspaceQuery(),
        teamRepo());
  }

  /**
   * Receives a new GetCurrentWorkspaceQuery and therefore a new GetPersonalWorkspaceQuery as well,
   * even though it also takes the preference provider directly.
   */
  private GetTeamsSearchContextQuery getTeamsSearchContextQuery() {
    return new GetTeamsSearchContextQuery(
        getCurrentWorkspaceQuery(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SetLastSearchStringAction setLastSearchStringAction() {
    return new SetLastSearchStringAction(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetSmartTagNameQuery getSmartTagNameQuery() {
    return new GetSmartTagNameQuery(
        listRepo(), provideStringProvider$app_prodReleaseProvider.get());
  }
}
