package com.telterel.ledene.common.dagger;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.sync.usecases.DeleteCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeImageAction;
import com.telterel.ledene.card_reader.sync.usecases.LoadBase64FromPathAction;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery;
import com.telterel.ledene.card_reader.sync.usecases.ReApplyCardsAi;
import com.telterel.ledene.card_reader.sync.usecases.RefreshCardContactAction;
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction;
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.client.GetOkHttpCacheAction;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.storage.StorageDirectory;
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.system.CustomTabLauncher;
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction;
import com.telterel.ledene.common.usecase.client.GetFreshCredentialsQuery;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.clusters.GetClusterQuery;
import com.telterel.ledene.common.usecase.contacts.CreateContactsForQueuedCardsAction;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.GetBcContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery;
import com.telterel.ledene.common.usecase.images.GetScaleFactorQuery;
import com.telterel.ledene.common.usecase.images.ResizeImageAction;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery;
import com.telterel.ledene.database.ClearReposAction;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.CardRepo;
import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.database.repo.ContactBatchDbHelper;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.CredentialsRepo;
import com.telterel.ledene.database.repo.DabSyncRepo;
import com.telterel.ledene.database.repo.InboxInfoRepo;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.database.repo.QueuedEventRepo;
import com.telterel.ledene.database.repo.SearchServiceRepo;
import com.telterel.ledene.database.repo.TableSyncRepo;
import com.telterel.ledene.database.repo.TagRepo;
import com.telterel.ledene.database.repo.TeamMemberRepo;
import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.database.repo.TeamTagRepo;
import com.telterel.ledene.database.repo.UpdateRepo;
import com.telterel.ledene.database.repo.WorkspaceColorRepo;
import com.telterel.ledene.doper.DoperJobTracker;
import com.telterel.ledene.login.integrations.GoogleSsoManager;
import com.telterel.ledene.login.usecases.ShowReauthScreenAction;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.usecases.SaveLocalPushSettingsAction;
import com.telterel.ledene.push.usecases.SyncPushSettingsAction;
import com.telterel.ledene.search.IndexDataBuilder;
import com.telterel.ledene.search.SearchNormalizer;
import com.telterel.ledene.search.SearchService;
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery;
import com.telterel.ledene.store.PurchaseResponseListener;
import com.telterel.ledene.store.Store;
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction;
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction;
import com.telterel.ledene.sync.ContactBatchImporter;
import com.telterel.ledene.sync.InboxInfoKeeper;
import com.telterel.ledene.sync.StopSyncAction;
import com.telterel.ledene.sync.SyncJobRescheduler;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker;
import com.telterel.ledene.sync.usecases.AwaitListUnificationAction;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction;
import com.telterel.ledene.sync.usecases.GetContactListsQuery;
import com.telterel.ledene.sync.usecases.SyncAccountAction;
import com.telterel.ledene.sync.usecases.SyncConsentsAction;
import com.telterel.ledene.sync.usecases.SyncPersonalWorkspaceStateAction;
import com.telterel.ledene.sync.usecases.SyncTeamAction;
import com.telterel.ledene.sync.usecases.SyncUnifiedMetricsAction;
import com.telterel.ledene.sync.usecases.SyncUpdatesAction;
import com.telterel.ledene.sync.usecases.SyncUserPropertiesAction;
import com.telterel.ledene.sync.usecases.SyncWorkspacesAction;
import com.telterel.ledene.sync.usecases.contacts.BatchImportContactsAction;
import com.telterel.ledene.sync.usecases.contacts.ClearInvalidContactsAction;
import com.telterel.ledene.sync.usecases.contacts.ExportAllContactsAction;
import com.telterel.ledene.sync.usecases.contacts.ExportContactAction;
import com.telterel.ledene.sync.usecases.contacts.FetchContactsInListQuery;
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction;
import com.telterel.ledene.sync.usecases.contacts.ImportContactsInListAction;
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction;
import com.telterel.ledene.sync.usecases.contacts.SyncUnifiedListContactsAction;
import com.telterel.ledene.sync.usecases.lists.DeleteDisconnectedListsAction;
import com.telterel.ledene.sync.usecases.lists.SaveContactListsAction;
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction;
import com.telterel.ledene.sync.usecases.tags.ExportTagsAction;
import com.telterel.ledene.sync.usecases.tags.ImportTagsAction;
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetSharedWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetWorkspacesQuery;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Every field below holds a javax.inject.Provider, not the object itself. A dependent that keeps a
 * provider gets its instance only when it calls get(), so creation waits until first use. Whether
 * repeated get() calls return one shared instance or a new one each time depends on how each
 * binding is set up, not on these declarations. None of the fields is final or set where it is
 * declared, so each stays null until it is assigned. Calling get() on one before that throws a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The "$app_prodRelease" part of this name and the similar ones below is part of the field's
   * name as it stands. Code that refers to these fields must use the full name, suffix included.
   */
  private Provider<Context> provideContext$app_prodReleaseProvider;

  /**
   * This holds the concrete AppAnalyticsTracker type, separate from the two AnalyticsTracker
   * providers below. A dependent typed against one is not wired from the others by this
   * declaration.
   */
  private Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  private Provider<Resources> provideResources$app_prodReleaseProvider;

  private Provider<JobScheduler> provideJobScheduler$app_prodReleaseProvider;

  private Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  /**
   * The repository providers further down are declared apart from this database provider. Whether
   * they share the instance it supplies depends on how they are assigned, not on anything here.
   */
  private Provider<FcDatabase> provideAppDatabaseProvider;

  private Provider<AccountKeeper> accountKeeperProvider;

  /**
   * This field and the next have the same declared type, Provider<AnalyticsTracker>. Type checking
   * cannot tell them apart, so a swap between them compiles without error. The field name is the
   * only thing that shows which tracker a dependent receives.
   */
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  private Provider<IdentityTracker> identityTrackerProvider;

  private Provider<Picasso> providePicasso$app_prodReleaseProvider;

  private Provider<CredentialsRepo> provideCredentialsRepoProvider;

  private Provider<ObjectMapper> provideObjectMapper$app_prodReleaseProvider;

  private Provider<ClusterRepo> provideClusterRepoProvider;

  private Provider<ClusterCache> clusterCacheProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManager$app_prodReleaseProvider;

  private Provider<CustomTabLauncher> customTabLauncherProvider;

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  private Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  private Provider<ExcessiveLogger> excessiveLoggerProvider;

  private Provider<GetFreshCredentialsQuery> getFreshCredentialsQueryProvider;

  private Provider<LoadBase64FromPathAction> loadBase64FromPathActionProvider;

  private Provider<GetAccessTokenAction> getAccessTokenActionProvider;

  private Provider<LogoutAction> logoutActionProvider;

  private Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider;

  /**
   * The field name says "Manager", but the declared type is ExternalStorageProvider. Code reading
   * this field gets an ExternalStorageProvider.
   */
  private Provider<ExternalStorageProvider> provideExternalStorageManager$app_prodReleaseProvider;

  private Provider<StorageDirectory> provideStorageDirectory$app_prodReleaseProvider;

  /**
   * SharedPreferences and PreferenceProvider have separate providers. Getting one does not create
   * the other unless its own binding asks for it.
   */
  private Provider<SharedPreferences> provideSharedPreferences$app_prodReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  /**
   * The OkHttp cache action and the OkHttpClient are declared as separate providers. The client's
   * provider is a distinct field, and the declaration alone does not show whether the cache action
   * feeds it.
   */
  private Provider<GetOkHttpCacheAction> getOkHttpCacheActionProvider;

  private Provider<OkHttpClient> provideHttpClient$app_prodReleaseProvider;

  private Provider<NewPhotoPathQuery> newPhotoPathQueryProvider;

  private Provider<DoperJobTracker> doperJobTrackerProvider;

  private Provider<InboxInfoRepo> provideInboxInfoRepoProvider;

  private Provider<SyncInboxInfoAction> syncInboxInfoActionProvider;

  private Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  private Provider<ShowReauthScreenAction> showReauthScreenActionProvider;

  private Provider<JobScheduleManager> jobScheduleManagerProvider;

  private Provider<AuthKeeper> authKeeperProvider;

  private Provider<SyncPushSettingsAction> syncPushSettingsActionProvider;

  private Provider<SaveLocalPushSettingsAction> saveLocalPushSettingsActionProvider;

  private Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider;

  private Provider<UpdateRepo> provideUpdateRepoProvider;

  /**
   * The purchase listener, BillingClient and Store each have their own provider field. Any
   * ordering between them comes from how they are assigned, not from the order they are declared
   * in.
   */
  private Provider<PurchaseResponseListener> providePurchaseResponseListenerProvider;

  private Provider<BillingClient> provideBillingClientProvider;

  private Provider<Store> storeProvider;

  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;

  private Provider<NetworkHelper> networkHelperProvider;

  private Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private Provider<SyncSourcesSettings> syncSourcesSettingsProvider;

  private Provider<TeamRepo> provideTeamRepoProvider;

  private Provider<QueuedEventRepo> provideQueuedEventRepoProvider;

  private Provider<ClearReposAction> clearReposActionProvider;

  private Provider<TeamMemberRepo> provideTeamMemberRepoProvider;

  private Provider<GetTeamsQuery> getTeamsQueryProvider;

  private Provider<StoredItemChangeNotificationHelper> storedItemChangeNotificationHelperProvider;

  private Provider<SyncTeamAction> syncTeamActionProvider;

  private Provider<Synchronizer> synchronizerProvider;

  private Provider<TableSyncRepo> provideTableSyncRepoProvider;

  private Provider<DabSyncRepo> provideDabSyncRepoProvider;

  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private Provider<TeamTagRepo> provideTeamTagRepoProvider;

  private Provider<TagRepo> provideTagRepoProvider;

  private Provider<ExportTagsAction> exportTagsActionProvider;

  private Provider<ImportTagsAction> importTagsActionProvider;

  private Provider<SyncTagsAction> syncTagsActionProvider;

  private Provider<SyncWorkspacesAction> syncWorkspacesActionProvider;

  private Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider;

  private Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider;

  private Provider<GetWorkspacesQuery> getWorkspacesQueryProvider;

  private Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider;

  private Provider<GetSharedWorkspaceColorQuery> getSharedWorkspaceColorQueryProvider;

  private Provider<GetPersonalWorkspaceColorQuery> getPersonalWorkspaceColorQueryProvider;

  private Provider<SyncPersonalWorkspaceStateAction> syncPersonalWorkspaceStateActionProvider;

  private Provider<WorkspaceColorRepo> provideWorkspaceColorRepoProvider;

  private Provider<StopSyncAction> stopSyncActionProvider;

  private Provider<DeviceContactUploadJobStatusTracker> deviceContactUploadJobStatusTrackerProvider;

  private Provider<CardRepo> provideCardRepoProvider;

  private Provider<CardQueue> cardQueueProvider;

  private Provider<BillingBannerComponent> billingBannerComponentProvider;

  private Provider<OpenSubscriptionManagerAction> openSubscriptionManagerActionProvider;

  private Provider<SyncBillingBannerDataAction> syncBillingBannerDataActionProvider;

  /**
   * This ConnectivityManager provider is a separate field from networkHelperProvider. Replacing
   * one does not change what the other supplies.
   */
  private Provider<ConnectivityManager> provideConnectivityManager$app_prodReleaseProvider;

  /**
   * Delete and force-delete contact actions have separate providers of different types. A
   * dependent typed against one cannot receive the other through these fields.
   */
  private Provider<DeleteContactAction> deleteContactActionProvider;

  private Provider<ForceDeleteContactAction> forceDeleteContactActionProvider;

  private Provider<SyncConsentsAction> syncConsentsActionProvider;

  private Provider<ConsentKeeper> consentKeeperProvider;

  private Provider<ImportContactsInListAction> importContactsInListActionProvider;

  private Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider;

  private Provider<GoogleSsoManager> googleSsoManagerProvider;

  private Provider<SaveFcContactAction> saveFcContactActionProvider;

  private Provider<ResizeImageAction> resizeImageActionProvider;

  private Provider<GetContactQuery> getContactQueryProvider;

  /**
   * The general, UAB and BC contact-for-cluster queries each have their own declared type and
   * provider. Changing one of these providers leaves the other two as they are.
   */
  private Provider<GetContactForClusterQuery> getContactForClusterQueryProvider;

  private Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private Provider<GetBcContactForClusterQuery> getBcContactForClusterQueryProvider;

  private Provider<DownsizeImageAction> downsizeImageActionProvider;

  private Provider<ImportContactAction> importContactActionProvider;

  private Provider<SearchNormalizer> searchNormalizerProvider;

  private Provider<IndexDataBuilder> indexDataBuilderProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<ContactRepo> provideContactRepoProvider;

  private Provider<ListRepo> provideListRepoProvider;

  private Provider<BatchImportContactsAction> batchImportContactsActionProvider;

  /**
   * The field name says "Repo", but the declared type is ContactBatchDbHelper. Code reading this
   * field gets a ContactBatchDbHelper, not a repository type.
   */
  private Provider<ContactBatchDbHelper> provideContactBatchRepoProvider;

  private Provider<SyncAccountAction> syncAccountActionProvider;

  private Provider<AwaitListUnificationAction> awaitListUnificationActionProvider;

  private Provider<SyncListsAction> syncListsActionProvider;

  private Provider<SyncUnifiedMetricsAction> syncUnifiedMetricsActionProvider;

  private Provider<ExportContactAction> exportContactActionProvider;

  private Provider<RefreshCardContactAction> refreshCardContactActionProvider;

  private Provider<DownsizeCardImagesAction> downsizeCardImagesActionProvider;

  private Provider<DeleteCardImagesAction> deleteCardImagesActionProvider;

  private Provider<ApplyCardAiAction> applyCardAiActionProvider;

  private Provider<CreateContactsForQueuedCardsAction> createContactsForQueuedCardsActionProvider;

  private Provider<ReApplyCardsAi> reApplyCardsAiProvider;

  private Provider<GetCardQuotaQuery> getCardQuotaQueryProvider;

  private Provider<RefreshContactAction> refreshContactActionProvider;

  private Provider<SaveContactListsAction> saveContactListsActionProvider;

  private Provider<GetContactListsQuery> getContactListsQueryProvider;

  private Provider<DeleteListAndContactAction> deleteListAndContactActionProvider;

  private Provider<FetchContactsInListQuery> fetchContactsInListQueryProvider;

  private Provider<ClearInvalidContactsAction> clearInvalidContactsActionProvider;

  private Provider<SyncContactsAction> syncContactsActionProvider;

  private Provider<EnsureLocalPhotosUploadedAction> ensureLocalPhotosUploadedActionProvider;

  private Provider<ExportAllContactsAction> exportAllContactsActionProvider;

  private Provider<DeleteDisconnectedListsAction> deleteDisconnectedListsActionProvider;

  private Provider<GetScaleFactorQuery> getScaleFactorQueryProvider;

  private Provider<SaveCompressedImageAction> saveCompressedImageActionProvider;

  private Provider<SyncUpdatesAction> syncUpdatesActionProvider;

  /**
   * The ContactBatchImporter provider is a separate field from batchImportContactsActionProvider,
   * and the two are declared with different types.
   */
  private Provider<ContactBatchImporter> contactBatchImporterProvider;

  private Provider<GetTeamQuery> getTeamQueryProvider;

  private Provider<SearchServiceRepo> provideSearchServiceRepoProvider;

  private Provider<SyncJobRescheduler> syncJobReschedulerProvider;

  private Provider<GetClusterQuery> getClusterQueryProvider;

  private Provider<GetUnifiedListQuery> getUnifiedListQueryProvider;

  private Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider;

  private Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailsQueryProvider;

  private Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider;
}
