package com.telterel.ledene.common.dagger;

import android.content.Context;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.card_reader.sync.usecases.ReApplyCardsAi_Factory;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction_Factory;
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction;
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction_Factory;
import com.telterel.ledene.card_reader.usecases.DeleteFileAction_Factory;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.analytics.IdentityTracker_Factory;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.client.GetOkHttpCacheAction;
import com.telterel.ledene.common.client.GetOkHttpCacheAction_Factory;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.system.CustomTabLauncher;
import com.telterel.ledene.common.system.CustomTabLauncher_Factory;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.client.LogoutAction_Factory;
import com.telterel.ledene.common.usecase.clusters.GetClusterQuery;
import com.telterel.ledene.common.usecase.clusters.GetClusterQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.CreateContactsForQueuedCardsAction;
import com.telterel.ledene.common.usecase.contacts.CreateContactsForQueuedCardsAction_Factory;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery;
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery_Factory;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction;
import com.telterel.ledene.common.usecase.lists.GetConnectorForListTypeQuery_Factory;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery_Factory;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery_Factory;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent_Factory;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery_Factory;
import com.telterel.ledene.database.ClearReposAction;
import com.telterel.ledene.database.ClearReposAction_Factory;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.CardRepo;
import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.database.repo.ContactBatchDbHelper;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.CredentialsRepo;
import com.telterel.ledene.database.repo.DabSyncRepo;
import com.telterel.ledene.database.repo.InboxInfoRepo;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.database.repo.SearchServiceRepo;
import com.telterel.ledene.database.repo.TableSyncRepo;
import com.telterel.ledene.database.repo.TagRepo;
import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.doper.DoperJobTracker;
import com.telterel.ledene.doper.DoperJobTracker_Factory;
import com.telterel.ledene.login.integrations.GoogleSsoManager;
import com.telterel.ledene.login.integrations.GoogleSsoManager_Factory;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.search.IndexDataBuilder;
import com.telterel.ledene.store.PurchaseResponseListener;
import com.telterel.ledene.store.Store_Factory;
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction;
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction_Factory;
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction_Factory;
import com.telterel.ledene.store.usecase.ValidateConsumableAction_Factory;
import com.telterel.ledene.store.usecase.ValidateSubscriptionAction_Factory;
import com.telterel.ledene.sync.ContactBatchImporter;
import com.telterel.ledene.sync.ContactBatchImporter_Factory;
import com.telterel.ledene.sync.InboxInfoKeeper;
import com.telterel.ledene.sync.StopSyncAction_Factory;
import com.telterel.ledene.sync.Synchronizer_Factory;
import com.telterel.ledene.sync.usecases.AwaitListUnificationAction;
import com.telterel.ledene.sync.usecases.AwaitListUnificationAction_Factory;
import com.telterel.ledene.sync.usecases.SyncUnifiedMetricsAction_Factory;
import com.telterel.ledene.sync.usecases.SyncUpdatesAction_Factory;
import com.telterel.ledene.sync.usecases.SyncUserPropertiesAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.BatchImportContactsAction;
import com.telterel.ledene.sync.usecases.contacts.BatchImportContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ClearInvalidContactsAction;
import com.telterel.ledene.sync.usecases.contacts.ClearInvalidContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ExportAllContactsAction;
import com.telterel.ledene.sync.usecases.contacts.ExportAllContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ExportContactAction;
import com.telterel.ledene.sync.usecases.contacts.FetchContactsInListQuery;
import com.telterel.ledene.sync.usecases.contacts.FetchContactsInListQuery_Factory;
import com.telterel.ledene.sync.usecases.contacts.ImportContactsInListAction;
import com.telterel.ledene.sync.usecases.contacts.ImportContactsInListAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.SyncUnifiedListContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.UpdateReposAction_Factory;
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction_Factory;
import com.telterel.ledene.sync.usecases.tags.ExportTagsAction;
import com.telterel.ledene.sync.usecases.tags.ExportTagsAction_Factory;
import com.telterel.ledene.sync.usecases.tags.ImportTagsAction;
import com.telterel.ledene.sync.usecases.tags.ImportTagsAction_Factory;
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction_Factory;
import com.telterel.ledene.syncmodes.SyncSourcesSettings_Factory;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger component that wires the app's dependency graph, with one Provider field per binding. A
 * binding wrapped in DoubleCheck.provider builds its object once, on the first get(), and hands
 * that same instance to every consumer afterwards. A binding left as a bare factory builds a new
 * object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_prodReleaseProvider;

  private Provider<AccountKeeper> accountKeeperProvider;

  private Provider<ListRepo> provideListRepoProvider;

  private Provider<ContactRepo> provideContactRepoProvider;

  private Provider<TagRepo> provideTagRepoProvider;

  private Provider<CardRepo> provideCardRepoProvider;

  private Provider<FetchContactsInListQuery> fetchContactsInListQueryProvider;

  private Provider<ContactBatchDbHelper> provideContactBatchRepoProvider;

  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;

  private Provider<ObjectMapper> provideObjectMapper$app_prodReleaseProvider;

  private Provider<ContactBatchImporter> contactBatchImporterProvider;

  private Provider<IndexDataBuilder> indexDataBuilderProvider;

  private Provider<ClusterCache> clusterCacheProvider;

  private Provider<ImportContactsInListAction> importContactsInListActionProvider;

  private Provider<GetUnifiedListQuery> getUnifiedListQueryProvider;

  private Provider<ImportTagsAction> importTagsActionProvider;

  private Provider<ExportTagsAction> exportTagsActionProvider;

  private Provider<TableSyncRepo> provideTableSyncRepoProvider;

  private Provider<GetClusterQuery> getClusterQueryProvider;

  private Provider<CreateContactsForQueuedCardsAction> createContactsForQueuedCardsActionProvider;

  private Provider<ClearInvalidContactsAction> clearInvalidContactsActionProvider;

  private Provider<DeleteContactAction> deleteContactActionProvider;

  private Provider<ExportContactAction> exportContactActionProvider;

  private Provider<ExcessiveLogger> excessiveLoggerProvider;

  private Provider<ExportAllContactsAction> exportAllContactsActionProvider;

  private Provider<ApplyCardAiAction> applyCardAiActionProvider;

  private Provider<GetOkHttpCacheAction> getOkHttpCacheActionProvider;

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  private Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailsQueryProvider;

  private Provider<DoperJobTracker> doperJobTrackerProvider;

  private Provider<AwaitListUnificationAction> awaitListUnificationActionProvider;

  private Provider<ClearReposAction> clearReposActionProvider;

  private Provider<AuthKeeper> authKeeperProvider;

  private Provider<BillingBannerComponent> billingBannerComponentProvider;

  private Provider<CustomTabLauncher> customTabLauncherProvider;

  private Provider<OpenSubscriptionManagerAction> openSubscriptionManagerActionProvider;

  private Provider<IdentityTracker> identityTrackerProvider;

  private Provider<GoogleSsoManager> googleSsoManagerProvider;

  private Provider<LogoutAction> logoutActionProvider;

  private Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider;

  /**
   * This field and provideBusboyAnalytics share the AnalyticsTracker type. A consumer gets
   * whichever tracker is passed in its position, so swapping the two arguments anywhere silently
   * changes which tracker that consumer reports to.
   */
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  private Provider<BillingClient> provideBillingClientProvider;

  private Provider<BatchImportContactsAction> batchImportContactsActionProvider;

  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private Provider<DeleteListAndContactAction> deleteListAndContactActionProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<GetTeamQuery> getTeamQueryProvider;

  private Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  private Provider<JobScheduleManager> jobScheduleManagerProvider;

  private Provider<NetworkHelper> networkHelperProvider;

  private Provider<FcDatabase> provideAppDatabaseProvider;

  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  private Provider<ClusterRepo> provideClusterRepoProvider;

  private Provider<CredentialsRepo> provideCredentialsRepoProvider;

  private Provider<DabSyncRepo> provideDabSyncRepoProvider;

  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  private Provider<ExternalStorageProvider> provideExternalStorageManager$app_prodReleaseProvider;

  private Provider<InboxInfoRepo> provideInboxInfoRepoProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManager$app_prodReleaseProvider;

  private Provider<Picasso> providePicasso$app_prodReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  private Provider<PurchaseResponseListener> providePurchaseResponseListenerProvider;

  private Provider<Resources> provideResources$app_prodReleaseProvider;

  private Provider<SearchServiceRepo> provideSearchServiceRepoProvider;

  private Provider<TeamRepo> provideTeamRepoProvider;

  /**
   * Each create call captures the Provider objects it is given at that moment, not the fields
   * themselves. A field read here must therefore be assigned before the line that reads it,
   * whether in this method or in an earlier setup step. If it is still null, the failure only
   * shows up later, when get() runs on the consumer. Keep dependencies above their consumers when
   * adding or reordering lines.
   */
  private void initialize2(final AndroidModule androidModule, final StorageModule storageModule, final ClientModule clientModule, final FCClientModule fCClientModule, final RoomModule roomModule, final BillingModule billingModule, final MiscModule miscModule) {
    this.syncInboxInfoActionProvider = SyncInboxInfoAction_Factory.create(this.inboxInfoKeeperProvider);
    this.doperJobTrackerProvider = DoperJobTracker_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // This must follow the doperJobTracker assignment. Otherwise the action would capture a null
    // provider.
    this.awaitListUnificationActionProvider = AwaitListUnificationAction_Factory.create(this.doperJobTrackerProvider);
    // Scoped, so one launcher is built per component. It holds the single Context instance.
    this.customTabLauncherProvider = DoubleCheck.provider(CustomTabLauncher_Factory.create(this.provideContext$app_prodReleaseProvider));
    this.openSubscriptionManagerActionProvider = OpenSubscriptionManagerAction_Factory.create(this.accountKeeperProvider, this.customTabLauncherProvider);
    // Scoped, so the billing banner, the identity tracker and the user-properties sync all share
    // this single tracker instance.
    this.provideAmplitudeAnalytics$app_prodReleaseProvider = DoubleCheck.provider(ClientModule_ProvideAmplitudeAnalytics$app_prodReleaseFactory.create(clientModule, this.workspaceKeeperProvider, this.getTeamQueryProvider, this.provideContext$app_prodReleaseProvider));
    // Scoped. The sync action below and logoutAction depend on this binding, so the banner data
    // written by sync is the same state that logout receives.
    this.billingBannerComponentProvider = DoubleCheck.provider(BillingBannerComponent_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider, this.openSubscriptionManagerActionProvider, this.provideAmplitudeAnalytics$app_prodReleaseProvider, this.provideEventBus$app_prodReleaseProvider));
    this.syncBillingBannerDataActionProvider = SyncBillingBannerDataAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.billingBannerComponentProvider);
    this.clearInvalidContactsActionProvider = ClearInvalidContactsAction_Factory.create(this.provideContactRepoProvider, this.provideListRepoProvider, this.deleteContactActionProvider);
    // GetRandomUuidQuery_Factory.create() takes no dependencies. A fresh query is created for each
    // action instance.
    this.createContactsForQueuedCardsActionProvider = CreateContactsForQueuedCardsAction_Factory.create(this.provideCardRepoProvider, this.provideContactRepoProvider, this.saveFcContactActionProvider, this.accountKeeperProvider, GetRandomUuidQuery_Factory.create());
    this.exportAllContactsActionProvider = ExportAllContactsAction_Factory.create(this.provideContactRepoProvider, this.exportContactActionProvider, this.excessiveLoggerProvider);
    this.getUnifiedListQueryProvider = GetUnifiedListQuery_Factory.create(this.provideListRepoProvider);
    this.fetchContactsInListQueryProvider = FetchContactsInListQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // This is unscoped. Every importer built from it gets its own ContactBatchDbHelper over the
    // shared database and object mapper providers.
    this.provideContactBatchRepoProvider = RoomModule_ProvideContactBatchRepoFactory.create(roomModule, this.provideAppDatabaseProvider, this.provideObjectMapper$app_prodReleaseProvider);
    // The repo provider is reassigned on the line above, so this importer must come after it to
    // capture the new value.
    this.contactBatchImporterProvider = ContactBatchImporter_Factory.create(this.clusterCacheProvider, this.indexDataBuilderProvider, this.provideContactBatchRepoProvider);
    this.batchImportContactsActionProvider = BatchImportContactsAction_Factory.create(this.provideContactRepoProvider, this.contactBatchImporterProvider);
    this.updateReposActionProvider = UpdateReposAction_Factory.create(this.provideListRepoProvider, this.storedItemChangeNotificationHelperProvider, this.excessiveLoggerProvider);
    // The fetch, batch-import and update-repos providers must all be assigned above this line.
    // This action captures them on construction.
    this.importContactsInListActionProvider = ImportContactsInListAction_Factory.create(this.fetchContactsInListQueryProvider, this.batchImportContactsActionProvider, this.updateReposActionProvider, this.excessiveLoggerProvider);
    this.syncUnifiedListContactsActionProvider = SyncUnifiedListContactsAction_Factory.create(this.getUnifiedListQueryProvider, this.importContactsInListActionProvider);
    // Every one of the four sub-actions must be assigned before this point. The order of arguments
    // follows the action's constructor, not the order the steps run.
    this.syncContactsActionProvider = SyncContactsAction_Factory.create(this.clearInvalidContactsActionProvider, this.createContactsForQueuedCardsActionProvider, this.exportAllContactsActionProvider, this.syncUnifiedListContactsActionProvider);
    // This reassigns the tag repo provider. Every consumer from here on, including the tag sync
    // actions and logoutAction, captures this instance of the provider. The repo is unscoped, so
    // each get() builds a new TagRepo.
    this.provideTagRepoProvider = RoomModule_ProvideTagRepoFactory.create(roomModule, this.provideAppDatabaseProvider, this.provideTableSyncRepoProvider);
    this.importTagsActionProvider = ImportTagsAction_Factory.create(this.provideTagRepoProvider);
    this.exportTagsActionProvider = ExportTagsAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.provideTagRepoProvider);
    this.syncTagsActionProvider = SyncTagsAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.provideTagRepoProvider, this.importTagsActionProvider, this.exportTagsActionProvider);
    this.syncUnifiedMetricsActionProvider = SyncUnifiedMetricsAction_Factory.create(this.getUnifiedListQueryProvider, this.provideFullContactClient$app_prodReleaseProvider, this.providePreferenceProvider$app_prodReleaseProvider);
    this.getClusterQueryProvider = GetClusterQuery_Factory.create(this.provideClusterRepoProvider);
    // This is unscoped. syncUpdatesAction and clearReposAction each receive their own UpdateRepo
    // built from the same database provider.
    this.provideUpdateRepoProvider = RoomModule_ProvideUpdateRepoFactory.create(roomModule, this.provideAppDatabaseProvider);
    this.syncUpdatesActionProvider = SyncUpdatesAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.getClusterQueryProvider, this.provideUpdateRepoProvider);
    this.getAllDeviceAccountsQueryProvider = GetAllDeviceAccountsQuery_Factory.create(this.provideContext$app_prodReleaseProvider);
    this.syncUserPropertiesActionProvider = SyncUserPropertiesAction_Factory.create(this.provideAmplitudeAnalytics$app_prodReleaseProvider, this.getAllDeviceAccountsQueryProvider);
    this.uploadCardAiStatusActionProvider = UploadCardAiStatusAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // DeleteFileAction_Factory.create() has no dependencies. The unified-list sync provider must
    // already be assigned here, since card AI results trigger a list re-sync through it.
    this.applyCardAiActionProvider = ApplyCardAiAction_Factory.create(this.uploadCardAiStatusActionProvider, DeleteFileAction_Factory.create(), this.deleteContactActionProvider, this.syncUnifiedListContactsActionProvider, this.provideContactRepoProvider);
    this.reApplyCardsAiProvider = ReApplyCardsAi_Factory.create(this.provideContactRepoProvider, this.applyCardAiActionProvider);
    // Scoped, so one Synchronizer exists per component. Dagger passes these providers by position
    // to the constructor, so the argument order must match the constructor parameters exactly.
    // Every sync action provider listed has to be assigned before this line, including the ones
    // built earlier in setup.
    this.synchronizerProvider = DoubleCheck.provider(Synchronizer_Factory.create(this.provideEventBus$app_prodReleaseProvider, this.authKeeperProvider, this.syncAccountActionProvider, this.syncConsentsActionProvider, this.syncPushSettingsActionProvider, this.syncTeamActionProvider, this.syncListsActionProvider, this.syncPersonalWorkspaceStateActionProvider, this.syncWorkspacesActionProvider, this.syncInboxInfoActionProvider, this.awaitListUnificationActionProvider, this.syncBillingBannerDataActionProvider, this.syncContactsActionProvider, this.syncTagsActionProvider, this.syncUnifiedMetricsActionProvider, this.syncUpdatesActionProvider, this.syncUserPropertiesActionProvider, this.reApplyCardsAiProvider));
    // This is unscoped. Each get() builds a new IdentityTracker, but all of them share the scoped
    // Amplitude tracker and whatever analytics and crash providers were captured.
    this.identityTrackerProvider = IdentityTracker_Factory.create(this.provideBusboyAnalytics$app_prodReleaseProvider, this.provideAmplitudeAnalytics$app_prodReleaseProvider, this.accountKeeperProvider, this.crashlyticsManagerProvider);
    this.googleSsoManagerProvider = GoogleSsoManager_Factory.create(this.provideEventBus$app_prodReleaseProvider, this.providePreferenceProvider$app_prodReleaseProvider, this.provideBusboyAnalytics$app_prodReleaseProvider, this.networkHelperProvider, this.provideStringProvider$app_prodReleaseProvider, this.provideContext$app_prodReleaseProvider);
    this.stopSyncActionProvider = StopSyncAction_Factory.create(this.jobScheduleManagerProvider);
    this.provideDabSyncRepoProvider = RoomModule_ProvideDabSyncRepoFactory.create(roomModule, this.provideAppDatabaseProvider);
    // The dab-sync and update repo providers must be assigned before this line, and so must every
    // other repo provider listed. Otherwise clearing on logout would fail when it first requests
    // one.
    this.clearReposActionProvider = ClearReposAction_Factory.create(this.provideDabSyncRepoProvider, this.provideWorkspaceColorRepoProvider, this.provideTeamRepoProvider, this.provideTeamMemberRepoProvider, this.provideTeamTagRepoProvider, this.provideClusterRepoProvider, this.provideUpdateRepoProvider, this.provideCredentialsRepoProvider, this.provideInboxInfoRepoProvider, this.provideSearchServiceRepoProvider);
    // This captures stopSync and clearRepos, so both must be built above it. It also takes the
    // scoped billing banner, so logout acts on the same banner state that sync writes to.
    this.logoutActionProvider = LogoutAction_Factory.create(this.identityTrackerProvider, this.providePreferenceProvider$app_prodReleaseProvider, this.googleSsoManagerProvider, this.accountKeeperProvider, this.authKeeperProvider, this.provideFullContactClient$app_prodReleaseProvider, this.stopSyncActionProvider, this.clearReposActionProvider, this.provideContactRepoProvider, this.provideListRepoProvider, this.provideTagRepoProvider, this.workspaceKeeperProvider, this.clusterCacheProvider, this.billingBannerComponentProvider);
    // This is unscoped. Every get() calls the module's provide method again.
    this.provideLocalBroadcastManager$app_prodReleaseProvider = ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory.create(clientModule);
    // Scoped, so a single settings object is shared. It depends on the local broadcast manager
    // just above and on providers assigned in earlier setup.
    this.syncSourcesSettingsProvider = DoubleCheck.provider(SyncSourcesSettings_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.provideListRepoProvider, this.provideLocalBroadcastManager$app_prodReleaseProvider, this.provideStringProvider$app_prodReleaseProvider, this.storedItemChangeNotificationHelperProvider, this.provideEventBus$app_prodReleaseProvider, this.scheduleSyncActionProvider, this.deleteListAndContactActionProvider, GetConnectorForListTypeQuery_Factory.create()));
    // Scoped so the billing client and the store below receive the same listener instance.
    // Purchase results delivered to the client then reach the listener that the store holds.
    this.providePurchaseResponseListenerProvider = DoubleCheck.provider(BillingModule_ProvidePurchaseResponseListenerFactory.create(billingModule));
    // The listener provider must be assigned first, because the billing client captures it on
    // construction.
    this.provideBillingClientProvider = DoubleCheck.provider(BillingModule_ProvideBillingClientFactory.create(billingModule, this.provideContext$app_prodReleaseProvider, this.providePurchaseResponseListenerProvider));
    this.validateSubscriptionActionProvider = ValidateSubscriptionAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    this.validateConsumableActionProvider = ValidateConsumableAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // Scoped, so one Store exists per component. It shares the scoped billing client and listener.
    // The validate actions are unscoped, so the store gets its own instances of them when it is
    // first built.
    this.storeProvider = DoubleCheck.provider(Store_Factory.create(this.providePurchaseResponseListenerProvider, this.provideBillingClientProvider, this.accountKeeperProvider, this.featureFlagsProvider, this.validateSubscriptionActionProvider, this.validateConsumableActionProvider, this.provideStringProvider$app_prodReleaseProvider, this.provideEventBus$app_prodReleaseProvider));
    // This is unscoped. Because Picasso below is scoped, the cache action is only requested when
    // the single Picasso instance is first built.
    this.getOkHttpCacheActionProvider = GetOkHttpCacheAction_Factory.create(this.provideExternalStorageManager$app_prodReleaseProvider);
    this.providePicasso$app_prodReleaseProvider = DoubleCheck.provider(ClientModule_ProvidePicasso$app_prodReleaseFactory.create(clientModule, this.provideContext$app_prodReleaseProvider, this.getOkHttpCacheActionProvider));
    // This is unscoped. The scoped query below captures Resources only once, on its first get(),
    // so resources obtained later are not seen by that instance.
    this.provideResources$app_prodReleaseProvider = AndroidModule_ProvideResources$app_prodReleaseFactory.create(androidModule);
    this.getCompanyDomainFromEmailsQueryProvider = DoubleCheck.provider(GetCompanyDomainFromEmailsQuery_Factory.create(this.provideResources$app_prodReleaseProvider));
  }
}
