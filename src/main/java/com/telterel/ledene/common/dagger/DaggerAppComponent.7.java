package com.telterel.ledene.common.dagger;

import android.app.job.JobScheduler;
import android.content.Context;
import android.net.ConnectivityManager;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker_Factory;
import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.sync.CardQueue_Factory;
import com.telterel.ledene.card_reader.sync.usecases.DeleteCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.DeleteCardImagesAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeCardImagesAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeImageAction;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeImageAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.GetFileForPathQuery_Factory;
import com.telterel.ledene.card_reader.sync.usecases.LoadBase64FromPathAction;
import com.telterel.ledene.card_reader.sync.usecases.LoadBase64FromPathAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery_Factory;
import com.telterel.ledene.card_reader.sync.usecases.RefreshCardContactAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAction_Factory;
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery;
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery_Factory;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.JobScheduleManager_Factory;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.account.ConsentKeeper_Factory;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.logging.CrashlyticsManager_Factory;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AccountKeeper_Factory;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.storage.AuthKeeper_Factory;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.storage.ClusterCache_Factory;
import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper_Factory;
import com.telterel.ledene.common.system.TimeProvider_Factory;
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction;
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction_Factory;
import com.telterel.ledene.common.usecase.client.GetFreshCredentialsQuery;
import com.telterel.ledene.common.usecase.client.GetFreshCredentialsQuery_Factory;
import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction_Factory;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction_Factory;
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction_Factory;
import com.telterel.ledene.common.usecase.contacts.GetBcContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetBcContactForClusterQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction_Factory;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction_Factory;
import com.telterel.ledene.common.usecase.images.GetScaleFactorQuery;
import com.telterel.ledene.common.usecase.images.GetScaleFactorQuery_Factory;
import com.telterel.ledene.common.usecase.images.ResizeImageAction_Factory;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction_Factory;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction_Factory;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery_Factory;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction_Factory;
import com.telterel.ledene.common.usecase.system.EncodeToBase64Action_Factory;
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery;
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery_Factory;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.common.util.AppForegroundStateTracker_Factory;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.ContactLikeFormatter_Factory;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.common.util.ExcessiveLogger_Factory;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.common.util.FeatureFlags_Factory;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.common.util.NetworkHelper_Factory;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.CardRepo;
import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.CredentialsRepo;
import com.telterel.ledene.database.repo.InboxInfoRepo;
import com.telterel.ledene.login.usecases.ShowReauthScreenAction_Factory;
import com.telterel.ledene.push.usecases.SaveLocalPushSettingsAction_Factory;
import com.telterel.ledene.push.usecases.SyncPushSettingsAction_Factory;
import com.telterel.ledene.search.IndexDataBuilder;
import com.telterel.ledene.search.IndexDataBuilder_Factory;
import com.telterel.ledene.search.RelevanceSorter_Factory;
import com.telterel.ledene.search.SearchNormalizer_Factory;
import com.telterel.ledene.search.SearchService_Factory;
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery;
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery_Factory;
import com.telterel.ledene.sync.InboxInfoKeeper;
import com.telterel.ledene.sync.InboxInfoKeeper_Factory;
import com.telterel.ledene.sync.SyncJobRescheduler_Factory;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker_Factory;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction_Factory;
import com.telterel.ledene.sync.usecases.GetContactListsQuery;
import com.telterel.ledene.sync.usecases.GetContactListsQuery_Factory;
import com.telterel.ledene.sync.usecases.SyncAccountAction_Factory;
import com.telterel.ledene.sync.usecases.SyncConsentsAction_Factory;
import com.telterel.ledene.sync.usecases.SyncPersonalWorkspaceStateAction_Factory;
import com.telterel.ledene.sync.usecases.SyncTeamAction_Factory;
import com.telterel.ledene.sync.usecases.SyncWorkspacesAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ExportContactAction;
import com.telterel.ledene.sync.usecases.contacts.ExportContactAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction;
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction_Factory;
import com.telterel.ledene.sync.usecases.lists.DeleteDisconnectedListsAction;
import com.telterel.ledene.sync.usecases.lists.DeleteDisconnectedListsAction_Factory;
import com.telterel.ledene.sync.usecases.lists.SaveContactListsAction_Factory;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction_Factory;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery_Factory;
import com.telterel.ledene.teams.TeamsSynchronizer_Factory;
import com.telterel.ledene.workspaces.WorkspaceKeeper_Factory;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceColorQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetSharedWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetSharedWorkspaceColorQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetWorkspacesQuery;
import com.telterel.ledene.workspaces.usecases.GetWorkspacesQuery_Factory;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Component holding one Provider per binding. Providers wrapped in DoubleCheck create their object
 * on the first get() and return that same instance afterwards, so each is one per component. The
 * unwrapped factories build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountKeeper> accountKeeperProvider;

  private Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  private Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private Provider<AuthKeeper> authKeeperProvider;

  private Provider<CardQueue> cardQueueProvider;

  private Provider<ClusterCache> clusterCacheProvider;

  private Provider<ConsentKeeper> consentKeeperProvider;

  private Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private Provider<DeleteCardImagesAction> deleteCardImagesActionProvider;

  private Provider<DeleteContactAction> deleteContactActionProvider;

  private Provider<DeleteDisconnectedListsAction> deleteDisconnectedListsActionProvider;

  private Provider<DeleteListAndContactAction> deleteListAndContactActionProvider;

  private Provider<DeviceContactUploadJobStatusTracker> deviceContactUploadJobStatusTrackerProvider;

  private Provider<DownsizeCardImagesAction> downsizeCardImagesActionProvider;

  private Provider<DownsizeImageAction> downsizeImageActionProvider;

  private Provider<EnsureLocalPhotosUploadedAction> ensureLocalPhotosUploadedActionProvider;

  private Provider<ExcessiveLogger> excessiveLoggerProvider;

  private Provider<ExportContactAction> exportContactActionProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<ForceDeleteContactAction> forceDeleteContactActionProvider;

  private Provider<GetAccessTokenAction> getAccessTokenActionProvider;

  private Provider<GetBcContactForClusterQuery> getBcContactForClusterQueryProvider;

  private Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider;

  private Provider<GetCardQuotaQuery> getCardQuotaQueryProvider;

  private Provider<GetContactForClusterQuery> getContactForClusterQueryProvider;

  private Provider<GetContactListsQuery> getContactListsQueryProvider;

  private Provider<GetContactQuery> getContactQueryProvider;

  private Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider;

  private Provider<GetFreshCredentialsQuery> getFreshCredentialsQueryProvider;

  private Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider;

  private Provider<GetPersonalWorkspaceColorQuery> getPersonalWorkspaceColorQueryProvider;

  private Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider;

  private Provider<GetScaleFactorQuery> getScaleFactorQueryProvider;

  private Provider<GetSharedWorkspaceColorQuery> getSharedWorkspaceColorQueryProvider;

  private Provider<GetTeamQuery> getTeamQueryProvider;

  private Provider<GetTeamsQuery> getTeamsQueryProvider;

  private Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private Provider<GetWorkspacesQuery> getWorkspacesQueryProvider;

  private Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider;

  private Provider<ImportContactAction> importContactActionProvider;

  private Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  private Provider<IndexDataBuilder> indexDataBuilderProvider;

  private Provider<JobScheduleManager> jobScheduleManagerProvider;

  private Provider<LoadBase64FromPathAction> loadBase64FromPathActionProvider;

  private Provider<NetworkHelper> networkHelperProvider;

  private Provider<NewPhotoPathQuery> newPhotoPathQueryProvider;

  private Provider<FcDatabase> provideAppDatabaseProvider;

  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  private Provider<CardRepo> provideCardRepoProvider;

  private Provider<ClusterRepo> provideClusterRepoProvider;

  private Provider<ConnectivityManager> provideConnectivityManager$app_prodReleaseProvider;

  private Provider<ContactRepo> provideContactRepoProvider;

  private Provider<Context> provideContext$app_prodReleaseProvider;

  private Provider<CredentialsRepo> provideCredentialsRepoProvider;

  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  private Provider<ExternalStorageProvider> provideExternalStorageManager$app_prodReleaseProvider;

  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;

  private Provider<OkHttpClient> provideHttpClient$app_prodReleaseProvider;

  private Provider<InboxInfoRepo> provideInboxInfoRepoProvider;

  private Provider<JobScheduler> provideJobScheduler$app_prodReleaseProvider;

  /**
   * Only wires providers and constructs none of the bound objects, since every binding is created
   * lazily on get(). Order matters: each field is read at the moment it is passed to create(), so
   * a provider must be assigned above its first use. The two DelegateFactory placeholders cover
   * the cases where that order is impossible. Nothing may call get() on any provider until this
   * method has returned, because the placeholders are not yet filled.
   */
  private void initialize(
      final AndroidModule androidModuleParam,
      final StorageModule storageModuleParam,
      final ClientModule clientModuleParam,
      final FCClientModule fCClientModuleParam,
      final RoomModule roomModuleParam,
      final BillingModule billingModuleParam,
      final MiscModule miscModuleParam) {
    // Single OkHttpClient for the whole component, created on first use. The client below builds
    // on it.
    this.provideHttpClient$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideHttpClient$app_prodReleaseFactory.create(clientModuleParam));
    this.provideObjectMapper$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideObjectMapper$app_prodReleaseFactory.create(clientModuleParam));
    // The client and the analytics tracker depend on each other; their delegates are set below.
    this.provideBusboyAnalytics$app_prodReleaseProvider = new DelegateFactory<>();
    // Not wrapped in DoubleCheck, so each get() returns whatever the module method returns.
    this.provideContext$app_prodReleaseProvider =
        AndroidModule_ProvideContext$app_prodReleaseFactory.create(androidModuleParam);
    // One FcDatabase instance for the component. Every Room repo provider below reads this same
    // provider, so all repos share one database.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideAppDatabaseFactory.create(
                roomModuleParam, this.provideContext$app_prodReleaseProvider));
    // Repo providers from RoomModule are unscoped. Each injection may get its own repo object, but
    // all of them sit over the shared database.
    this.provideCredentialsRepoProvider =
        RoomModule_ProvideCredentialsRepoFactory.create(
            roomModuleParam, this.provideAppDatabaseProvider);
    this.provideSharedPreferences$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideSharedPreferences$app_prodReleaseFactory.create(clientModuleParam));
    this.providePreferenceProvider$app_prodReleaseProvider =
        DoubleCheck.provider(
            StorageModule_ProvidePreferenceProvider$app_prodReleaseFactory.create(
                storageModuleParam, this.provideSharedPreferences$app_prodReleaseProvider));
    // Single AuthKeeper, so the access token action, account keeper, consent keeper and analytics
    // all see the same credential state.
    this.authKeeperProvider =
        DoubleCheck.provider(
            AuthKeeper_Factory.create(
                this.provideCredentialsRepoProvider,
                this.providePreferenceProvider$app_prodReleaseProvider));
    this.provideEventBus$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideEventBus$app_prodReleaseFactory.create(clientModuleParam));
    // One reauth action, posting to the shared EventBus singleton. It is handed to both the token
    // action and the client.
    this.showReauthScreenActionProvider =
        DoubleCheck.provider(
            ShowReauthScreenAction_Factory.create(this.provideEventBus$app_prodReleaseProvider));
    // Second placeholder. The client needs getAccessTokenAction, which needs
    // getFreshCredentialsQuery, which needs the client. Something must be handed out before the
    // real client provider can exist.
    this.provideFullContactClient$app_prodReleaseProvider = new DelegateFactory<>();
    // Receives the still-empty client placeholder. Calling get() on it before setDelegate below
    // throws IllegalStateException.
    this.getFreshCredentialsQueryProvider =
        GetFreshCredentialsQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // Unscoped: each get() builds a new action. Its state is not shared, but its AuthKeeper is.
    this.getAccessTokenActionProvider =
        GetAccessTokenAction_Factory.create(
            this.authKeeperProvider,
            this.showReauthScreenActionProvider,
            this.getFreshCredentialsQueryProvider);
    // Fills the client placeholder, which closes the client, access token and fresh credentials
    // cycle. The analytics placeholder passed here is still empty; that is fine only because
    // nothing is resolved during initialize. setDelegate accepts one delegate per DelegateFactory
    // and throws IllegalStateException on a second call. The DoubleCheck wrapper keeps the client
    // a single instance, even though it is reached through the placeholder from several places.
    DelegateFactory.setDelegate(
        this.provideFullContactClient$app_prodReleaseProvider,
        DoubleCheck.provider(
            FCClientModule_ProvideFullContactClient$app_prodReleaseFactory.create(
                fCClientModuleParam,
                this.provideHttpClient$app_prodReleaseProvider,
                this.provideObjectMapper$app_prodReleaseProvider,
                this.provideBusboyAnalytics$app_prodReleaseProvider,
                this.getAccessTokenActionProvider,
                this.showReauthScreenActionProvider)));
    // One ConnectivityManager for the component. NetworkHelper below is unscoped and builds a new
    // helper around it on each get().
    this.provideConnectivityManager$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideConnectivityManager$app_prodReleaseFactory.create(
                clientModuleParam));
    this.networkHelperProvider =
        NetworkHelper_Factory.create(this.provideConnectivityManager$app_prodReleaseProvider);
    // Backing repo for the analytics tracker. It is unscoped and reads the shared database.
    this.provideQueuedEventRepoProvider =
        RoomModule_ProvideQueuedEventRepoFactory.create(
            roomModuleParam, this.provideAppDatabaseProvider);
    // Fills the analytics placeholder declared at the top, completing the analytics and client
    // cycle. After this line every provider in the component resolves. The analytics tracker gets
    // the same client singleton as every other consumer.
    DelegateFactory.setDelegate(
        this.provideBusboyAnalytics$app_prodReleaseProvider,
        DoubleCheck.provider(
            ClientModule_ProvideBusboyAnalytics$app_prodReleaseFactory.create(
                clientModuleParam,
                this.provideFullContactClient$app_prodReleaseProvider,
                this.authKeeperProvider,
                this.networkHelperProvider,
                this.provideQueuedEventRepoProvider,
                this.provideObjectMapper$app_prodReleaseProvider)));
    // Takes the analytics placeholder. Resolving it is valid only after the setDelegate call
    // above.
    this.appForegroundStateTrackerProvider =
        DoubleCheck.provider(
            AppForegroundStateTracker_Factory.create(this.provideBusboyAnalytics$app_prodReleaseProvider));
    // Same analytics provider as the foreground tracker. Both receive the one AnalyticsTracker
    // instance.
    this.crashlyticsManagerProvider =
        DoubleCheck.provider(
            CrashlyticsManager_Factory.create(this.provideBusboyAnalytics$app_prodReleaseProvider));
    this.provideStringProvider$app_prodReleaseProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideStringProvider$app_prodReleaseFactory.create(androidModuleParam));
    // Single AccountKeeper. Card quota, feature flags, card queue, account sync and the personal
    // workspace query all read from this one instance.
    this.accountKeeperProvider =
        DoubleCheck.provider(
            AccountKeeper_Factory.create(
                this.providePreferenceProvider$app_prodReleaseProvider,
                this.provideFullContactClient$app_prodReleaseProvider,
                this.provideEventBus$app_prodReleaseProvider,
                this.authKeeperProvider,
                this.provideObjectMapper$app_prodReleaseProvider));
    this.provideCardRepoProvider =
        RoomModule_ProvideCardRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Unscoped. The scheduler is fetched through the context provider on each get().
    this.provideJobScheduler$app_prodReleaseProvider =
        AndroidModule_ProvideJobScheduler$app_prodReleaseFactory.create(
            androidModuleParam, this.provideContext$app_prodReleaseProvider);
    this.syncJobReschedulerProvider =
        SyncJobRescheduler_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider);
    this.deviceContactUploadJobStatusTrackerProvider =
        DeviceContactUploadJobStatusTracker_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider);
    // Unscoped, so every consumer (sync scheduling, card queue, consent keeper) gets its own
    // manager. Any state kept inside it is per instance, but scheduler, rescheduler and upload
    // tracker inputs come from the same providers.
    this.jobScheduleManagerProvider =
        JobScheduleManager_Factory.create(
            this.provideContext$app_prodReleaseProvider,
            this.provideJobScheduler$app_prodReleaseProvider,
            this.syncJobReschedulerProvider,
            this.deviceContactUploadJobStatusTrackerProvider);
    // Quota is read through the AccountKeeper singleton.
    this.getCardQuotaQueryProvider = GetCardQuotaQuery_Factory.create(this.accountKeeperProvider);
    this.provideTableSyncRepoProvider =
        RoomModule_ProvideTableSyncRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // The contact repo also takes the table sync repo and the object mapper, so both must be
    // assigned above this line.
    this.provideContactRepoProvider =
        RoomModule_ProvideContactRepoFactory.create(
            roomModuleParam,
            this.provideAppDatabaseProvider,
            this.provideTableSyncRepoProvider,
            this.provideObjectMapper$app_prodReleaseProvider);
    this.getContactQueryProvider = GetContactQuery_Factory.create(this.provideContactRepoProvider);
    this.provideListRepoProvider =
        RoomModule_ProvideListRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Contact lookup for a cluster in one source, using the contact and list repos.
    this.getUabContactForClusterQueryProvider =
        GetUabContactForClusterQuery_Factory.create(
            this.provideContactRepoProvider, this.provideListRepoProvider);
    this.getBusinessCardListQueryProvider =
        GetBusinessCardListQuery_Factory.create(this.provideListRepoProvider);
    // Contact lookup for a cluster in the other source, which goes through the business card list
    // query.
    this.getBcContactForClusterQueryProvider =
        GetBcContactForClusterQuery_Factory.create(
            this.getBusinessCardListQueryProvider, this.provideContactRepoProvider);
    // Combines the two lookups above. Both must be assigned first.
    this.getContactForClusterQueryProvider =
        GetContactForClusterQuery_Factory.create(
            this.getUabContactForClusterQueryProvider, this.getBcContactForClusterQueryProvider);
    this.provideClusterRepoProvider =
        RoomModule_ProvideClusterRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Unscoped wrapper over the job schedule manager.
    this.scheduleSyncActionProvider = ScheduleSyncAction_Factory.create(this.jobScheduleManagerProvider);
    // Unscoped. Each helper posts to the shared EventBus and schedules through its own
    // ScheduleSyncAction.
    this.storedItemChangeNotificationHelperProvider =
        StoredItemChangeNotificationHelper_Factory.create(
            this.provideEventBus$app_prodReleaseProvider, this.scheduleSyncActionProvider);
    // One ClusterCache for the component. Unscoped, each UpdateClusterAction would hold a separate
    // cache.
    this.clusterCacheProvider =
        DoubleCheck.provider(ClusterCache_Factory.create(this.provideClusterRepoProvider));
    this.provideSearchServiceRepoProvider =
        RoomModule_ProvideSearchServiceRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // One normalizer, shared by the index builder and the search service so both normalize text
    // with the same instance.
    this.searchNormalizerProvider =
        DoubleCheck.provider(SearchNormalizer_Factory.create(this.provideContext$app_prodReleaseProvider));
    // TimeProvider_Factory.create() takes no inputs. Each formatter gets a fresh time provider.
    this.contactLikeFormatterProvider =
        ContactLikeFormatter_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.provideStringProvider$app_prodReleaseProvider,
            TimeProvider_Factory.create());
    // Unscoped. GetFormattedAddressQuery_Factory.create() also takes no inputs.
    this.indexDataBuilderProvider =
        IndexDataBuilder_Factory.create(
            GetFormattedAddressQuery_Factory.create(),
            this.searchNormalizerProvider,
            this.provideStringProvider$app_prodReleaseProvider,
            this.contactLikeFormatterProvider);
    // One search service, so every cluster update writes into the same index.
    this.searchServiceProvider =
        DoubleCheck.provider(
            SearchService_Factory.create(
                this.provideSearchServiceRepoProvider,
                this.indexDataBuilderProvider,
                this.searchNormalizerProvider,
                this.provideStringProvider$app_prodReleaseProvider,
                RelevanceSorter_Factory.create()));
    // Unscoped, yet every instance updates the same cluster cache and search service singletons.
    // Save, delete, force delete, import and list deletion all go through this provider.
    this.updateClusterActionProvider =
        UpdateClusterAction_Factory.create(
            this.getContactForClusterQueryProvider,
            this.provideClusterRepoProvider,
            this.storedItemChangeNotificationHelperProvider,
            this.clusterCacheProvider,
            this.searchServiceProvider);
    // Unscoped. Flags are read through the AccountKeeper singleton on each new instance.
    this.featureFlagsProvider = FeatureFlags_Factory.create(this.accountKeeperProvider);
    // Gated by the feature flags above, and shared as a provider by the contact and list actions
    // below.
    this.excessiveLoggerProvider = ExcessiveLogger_Factory.create(this.featureFlagsProvider);
    this.saveFcContactActionProvider =
        SaveFcContactAction_Factory.create(
            this.provideContactRepoProvider, this.updateClusterActionProvider, this.excessiveLoggerProvider);
    this.deleteContactActionProvider =
        DeleteContactAction_Factory.create(
            this.provideContactRepoProvider, this.updateClusterActionProvider, this.excessiveLoggerProvider);
    // One external storage provider, used when ensuring local photos are uploaded.
    this.provideExternalStorageManager$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideExternalStorageManager$app_prodReleaseFactory.create(
                clientModuleParam));
    this.ensureLocalPhotosUploadedActionProvider =
        EnsureLocalPhotosUploadedAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider,
            this.provideExternalStorageManager$app_prodReleaseProvider);
    this.forceDeleteContactActionProvider =
        ForceDeleteContactAction_Factory.create(
            this.provideContactRepoProvider, this.updateClusterActionProvider, this.excessiveLoggerProvider);
    // Export can fall back to delete or force delete, so both of those providers must be assigned
    // above.
    this.exportContactActionProvider =
        ExportContactAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider,
            this.deleteContactActionProvider,
            this.ensureLocalPhotosUploadedActionProvider,
            this.excessiveLoggerProvider,
            this.forceDeleteContactActionProvider);
    // Import depends on export, save and delete. It must come after all three. Export does not
    // depend on import, so there is no cycle here.
    this.importContactActionProvider =
        ImportContactAction_Factory.create(
            this.provideContactRepoProvider,
            this.deleteContactActionProvider,
            this.exportContactActionProvider,
            this.saveFcContactActionProvider,
            this.updateClusterActionProvider);
    // Refresh fetches through the client, then hands the result to import.
    this.refreshContactActionProvider =
        RefreshContactAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider, this.importContactActionProvider);
    // Card refresh combines the plain save with the general refresh above.
    this.refreshCardContactActionProvider =
        RefreshCardContactAction_Factory.create(
            this.saveFcContactActionProvider, this.refreshContactActionProvider);
    // Reads a file for a path, then encodes it. Both factories take no inputs, so each get()
    // builds fresh instances.
    this.loadBase64FromPathActionProvider =
        LoadBase64FromPathAction_Factory.create(
            GetFileForPathQuery_Factory.create(), EncodeToBase64Action_Factory.create());
    // Uploads card images as base64 through the client.
    this.uploadCardActionProvider =
        UploadCardAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider, this.loadBase64FromPathActionProvider);
    this.getScaleFactorQueryProvider =
        GetScaleFactorQuery_Factory.create(this.provideContext$app_prodReleaseProvider);
    // The scale factor and the resizer both use the context provider.
    this.resizeImageActionProvider =
        ResizeImageAction_Factory.create(
            this.provideContext$app_prodReleaseProvider, this.getScaleFactorQueryProvider);
    this.saveCompressedImageActionProvider =
        SaveCompressedImageAction_Factory.create(this.provideContext$app_prodReleaseProvider);
    // Unscoped. The storage directory comes from the module on every get().
    this.provideStorageDirectory$app_prodReleaseProvider =
        StorageModule_ProvideStorageDirectory$app_prodReleaseFactory.create(storageModuleParam);
    this.newPhotoPathQueryProvider =
        NewPhotoPathQuery_Factory.create(this.provideStorageDirectory$app_prodReleaseProvider);
    // Downsizing is resize, compressed save, then a new photo path. All three providers must be
    // assigned first.
    this.downsizeImageActionProvider =
        DownsizeImageAction_Factory.create(
            this.resizeImageActionProvider,
            this.saveCompressedImageActionProvider,
            this.newPhotoPathQueryProvider);
    this.downsizeCardImagesActionProvider =
        DownsizeCardImagesAction_Factory.create(this.downsizeImageActionProvider);
    // Gets its own file-for-path query, separate from the one used for base64 loading.
    this.deleteCardImagesActionProvider =
        DeleteCardImagesAction_Factory.create(GetFileForPathQuery_Factory.create());
    // One CardQueue for the component. Its eleven inputs must all be assigned above; the card
    // actions among them are unscoped and are built when the queue is first created.
    this.cardQueueProvider =
        DoubleCheck.provider(
            CardQueue_Factory.create(
                this.provideCardRepoProvider,
                this.jobScheduleManagerProvider,
                this.getCardQuotaQueryProvider,
                this.getContactQueryProvider,
                this.refreshCardContactActionProvider,
                this.deleteContactActionProvider,
                this.uploadCardActionProvider,
                this.downsizeCardImagesActionProvider,
                this.deleteCardImagesActionProvider,
                this.accountKeeperProvider,
                this.featureFlagsProvider));
    this.syncAccountActionProvider = SyncAccountAction_Factory.create(this.accountKeeperProvider);
    // Uses the string provider and AccountKeeper singletons.
    this.getPersonalWorkspaceQueryProvider =
        GetPersonalWorkspaceQuery_Factory.create(
            this.provideStringProvider$app_prodReleaseProvider, this.accountKeeperProvider);
    this.provideTeamRepoProvider =
        RoomModule_ProvideTeamRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Reads the current workspace from preferences, the personal workspace query, and the team
    // repo.
    this.getCurrentWorkspaceQueryProvider =
        GetCurrentWorkspaceQuery_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.getPersonalWorkspaceQueryProvider,
            this.provideTeamRepoProvider);
    this.hasPersonalWorkspaceQueryProvider =
        HasPersonalWorkspaceQuery_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider);
    this.getTeamsQueryProvider = GetTeamsQuery_Factory.create(this.provideTeamRepoProvider);
    // Lists the personal workspace only when HasPersonalWorkspaceQuery allows it, plus the teams.
    this.getWorkspacesQueryProvider =
        GetWorkspacesQuery_Factory.create(
            this.hasPersonalWorkspaceQueryProvider,
            this.getPersonalWorkspaceQueryProvider,
            this.getTeamsQueryProvider);
    this.provideWorkspaceColorRepoProvider =
        RoomModule_ProvideWorkspaceColorRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Personal and shared workspace colors are both fetched through the client.
    this.getPersonalWorkspaceColorQueryProvider =
        GetPersonalWorkspaceColorQuery_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider);
    this.getSharedWorkspaceColorQueryProvider =
        GetSharedWorkspaceColorQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // One WorkspaceKeeper. Analytics tracking and workspace sync read the same instance.
    this.workspaceKeeperProvider =
        DoubleCheck.provider(
            WorkspaceKeeper_Factory.create(
                this.getCurrentWorkspaceQueryProvider,
                this.getWorkspacesQueryProvider,
                this.getPersonalWorkspaceQueryProvider,
                this.providePreferenceProvider$app_prodReleaseProvider,
                this.provideWorkspaceColorRepoProvider,
                this.getPersonalWorkspaceColorQueryProvider,
                this.getSharedWorkspaceColorQueryProvider));
    this.getTeamQueryProvider = GetTeamQuery_Factory.create(this.provideTeamRepoProvider);
    // Single AppAnalyticsTracker built from its own inputs. This provider is separate from the
    // AnalyticsTracker binding filled above, so the two providers do not hand out the same object.
    this.appAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AppAnalyticsTracker_Factory.create(
                this.workspaceKeeperProvider,
                this.getTeamQueryProvider,
                this.provideContext$app_prodReleaseProvider));
    // One ConsentKeeper. It reports through the AppAnalyticsTracker singleton rather than the
    // AnalyticsTracker binding.
    this.consentKeeperProvider =
        DoubleCheck.provider(
            ConsentKeeper_Factory.create(
                this.provideFullContactClient$app_prodReleaseProvider,
                this.providePreferenceProvider$app_prodReleaseProvider,
                this.authKeeperProvider,
                this.appAnalyticsTrackerProvider,
                this.jobScheduleManagerProvider));
    this.syncConsentsActionProvider = SyncConsentsAction_Factory.create(this.consentKeeperProvider);
    this.saveLocalPushSettingsActionProvider =
        SaveLocalPushSettingsAction_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider);
    // Sync writes local settings through SaveLocalPushSettingsAction after talking to the client.
    this.syncPushSettingsActionProvider =
        SyncPushSettingsAction_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.provideFullContactClient$app_prodReleaseProvider,
            this.saveLocalPushSettingsActionProvider);
    this.provideTeamMemberRepoProvider =
        RoomModule_ProvideTeamMemberRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    this.provideTeamTagRepoProvider =
        RoomModule_ProvideTeamTagRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Unscoped. Each instance writes teams, members and tags through new repo objects over the
    // shared database.
    this.teamsSynchronizerProvider =
        TeamsSynchronizer_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider,
            this.provideTeamRepoProvider,
            this.provideTeamMemberRepoProvider,
            this.provideTeamTagRepoProvider);
    this.syncTeamActionProvider = SyncTeamAction_Factory.create(this.teamsSynchronizerProvider);
    this.getContactListsQueryProvider =
        GetContactListsQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // Saving lists notifies listeners through the helper, which posts to the EventBus and
    // schedules a sync.
    this.saveContactListsActionProvider =
        SaveContactListsAction_Factory.create(
            this.provideListRepoProvider,
            this.storedItemChangeNotificationHelperProvider,
            this.excessiveLoggerProvider);
    // Deleting a list also deletes its contacts and updates their clusters, which touches the
    // shared cache and search index.
    this.deleteListAndContactActionProvider =
        DeleteListAndContactAction_Factory.create(
            this.provideContactRepoProvider,
            this.provideListRepoProvider,
            this.updateClusterActionProvider,
            this.storedItemChangeNotificationHelperProvider);
    // Removes stored lists that the sync no longer returns, each through the list-and-contact
    // deletion above.
    this.deleteDisconnectedListsActionProvider =
        DeleteDisconnectedListsAction_Factory.create(
            this.provideListRepoProvider, this.deleteListAndContactActionProvider);
    // List sync in three steps: fetch lists from the client, save them, and drop lists that are no
    // longer connected.
    this.syncListsActionProvider =
        SyncListsAction_Factory.create(
            this.getContactListsQueryProvider,
            this.saveContactListsActionProvider,
            this.deleteDisconnectedListsActionProvider);
    // Syncs personal workspace state between preferences and the client.
    this.syncPersonalWorkspaceStateActionProvider =
        SyncPersonalWorkspaceStateAction_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.provideFullContactClient$app_prodReleaseProvider);
    this.syncWorkspacesActionProvider =
        SyncWorkspacesAction_Factory.create(this.workspaceKeeperProvider);
    this.provideInboxInfoRepoProvider =
        RoomModule_ProvideInboxInfoRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    this.getInboxInfoForListQueryProvider =
        GetInboxInfoForListQuery_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider);
    // Unscoped. Combines the inbox info repo, the list repo and the client query for inbox info
    // per list.
    this.inboxInfoKeeperProvider =
        InboxInfoKeeper_Factory.create(
            this.provideInboxInfoRepoProvider,
            this.provideListRepoProvider,
            this.getInboxInfoForListQueryProvider);
  }

}
