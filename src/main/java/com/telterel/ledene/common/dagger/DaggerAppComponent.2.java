package com.telterel.ledene.common.dagger;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.net.ConnectivityManager;

import androidx.core.app.NotificationManagerCompat;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.common.usecase.contacts.GetContactNameQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.usecase.images.GetScaleFactorQuery;
import com.telterel.ledene.common.usecase.images.ResizeImageAction;
import com.telterel.ledene.common.usecase.images.SaveContactPhotoAction;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;
import com.telterel.ledene.common.usecase.tags.GetOrCreateTagsAction;
import com.telterel.ledene.common.usecase.tags.SaveTagsWithNameAction;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.DabSyncRepo;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.database.repo.TableSyncRepo;
import com.telterel.ledene.database.repo.TagRepo;
import com.telterel.ledene.database.repo.TeamMemberRepo;
import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.database.repo.TeamTagRepo;
import com.telterel.ledene.database.repo.UpdateRepo;
import com.telterel.ledene.database.repo.WorkspaceColorRepo;
import com.telterel.ledene.login.integrations.GoogleSsoManager;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.notifications.EnsureNotificationChannelsAction;
import com.telterel.ledene.push.notifications.NotificationDispatcher;
import com.telterel.ledene.push.token.GetFirebaseTokenQuery;
import com.telterel.ledene.push.token.RefreshFirebaseTokenAction;
import com.telterel.ledene.push.usecases.CreateNotificationAction;
import com.telterel.ledene.push.usecases.DeferNotificationAction;
import com.telterel.ledene.push.usecases.GetLocalPushSettingsQuery;
import com.telterel.ledene.push.usecases.HandleBirthdayMessageAction;
import com.telterel.ledene.push.usecases.HandleCardTranscriptionMessageAction;
import com.telterel.ledene.push.usecases.HandleFirebaseMessageAction;
import com.telterel.ledene.push.usecases.IsSameAccountQuery;
import com.telterel.ledene.push.usecases.UploadPushSettingsAction;
import com.telterel.ledene.store.usecase.ValidateConsumableAction;
import com.telterel.ledene.store.usecase.ValidateSubscriptionAction;
import com.telterel.ledene.sync.StopSyncAction;
import com.telterel.ledene.sync.SyncJobRescheduler;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker;
import com.telterel.ledene.sync.device_contacts.usecase.BulkUploadContactsAction;
import com.telterel.ledene.sync.device_contacts.usecase.ContactsContentUriQuery;
import com.telterel.ledene.sync.device_contacts.usecase.CreateDeviceContactListAction;
import com.telterel.ledene.sync.device_contacts.usecase.DabInfoListFromStringSetQuery;
import com.telterel.ledene.sync.device_contacts.usecase.DeviceContactFullDetailsQuery;
import com.telterel.ledene.sync.device_contacts.usecase.EnabledDabsSelectionParamsQuery;
import com.telterel.ledene.sync.device_contacts.usecase.GetDeviceContactListIdQuery;
import com.telterel.ledene.sync.device_contacts.usecase.GetUnsyncedDeviceContactsQuery;
import com.telterel.ledene.sync.device_contacts.usecase.NewFcContactFromDeviceContactDataQuery;
import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery;
import com.telterel.ledene.sync.device_contacts.usecase.SaveDeviceContactPictureAction;
import com.telterel.ledene.sync.device_contacts.usecase.SyncDeviceContactsAction;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction;
import com.telterel.ledene.sync.usecases.GetContactListsQuery;
import com.telterel.ledene.sync.usecases.contacts.UpdateReposAction;
import com.telterel.ledene.tags_list.usecase.GetTagsQuery;
import com.telterel.ledene.teams.TeamsSynchronizer;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.workspaces.WorkspaceKeeper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AppComponent by keeping the modules and one Provider per shared dependency. Every
 * other object is built on demand by the private methods below. Each call builds a fresh object
 * graph and nothing is cached, so two callers of the same method never share the result.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only five modules are kept as fields. fcClientModule and billingModule are passed to
   * initialize and initialize2 only and cannot be reached after construction. A private method
   * that needs something from them has to read it through a Provider field.
   */
  private final AndroidModule androidModule;

  private final ClientModule clientModule;

  private final StorageModule storageModule;

  private final RoomModule roomModule;

  private final MiscModule miscModule;

  /**
   * This is a self-reference, fixed when the object is constructed.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * None of the Provider fields are assigned here. They stay null until initialize and initialize2
   * have both run in the constructor.
   */
  private Provider<AccountKeeper> accountKeeperProvider;

  private Provider<ExternalStorageProvider> provideExternalStorageManager$app_prodReleaseProvider;

  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;

  private Provider<ConnectivityManager> provideConnectivityManager$app_prodReleaseProvider;

  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  /**
   * This field and provideAmplitudeAnalytics$app_prodReleaseProvider are both
   * Provider<AnalyticsTracker>. The type cannot tell them apart, so only the field name decides
   * which tracker a constructor receives.
   */
  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  private Provider<FcDatabase> provideAppDatabaseProvider;

  private Provider<ObjectMapper> provideObjectMapper$app_prodReleaseProvider;

  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private Provider<AuthKeeper> authKeeperProvider;

  private Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private Provider<UpdateClusterAction> updateClusterActionProvider;

  private Provider<UpdateReposAction> updateReposActionProvider;

  private Provider<TeamsSynchronizer> teamsSynchronizerProvider;

  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  private Provider<ValidateSubscriptionAction> validateSubscriptionActionProvider;

  private Provider<ValidateConsumableAction> validateConsumableActionProvider;

  private Provider<UploadCardAction> uploadCardActionProvider;

  private Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider;

  private DaggerAppComponent(AndroidModule androidModuleParam,
      StorageModule storageModuleParam, ClientModule clientModuleParam,
      FCClientModule fcClientModuleParam, RoomModule roomModuleParam,
      BillingModule billingModuleParam, MiscModule miscModuleParam) {
    // The module fields are set before initialize runs. Anything those calls reach through the
    // private methods below already sees non-null modules.
    this.androidModule = androidModuleParam;
    this.roomModule = roomModuleParam;
    this.clientModule = clientModuleParam;
    this.storageModule = storageModuleParam;
    this.miscModule = miscModuleParam;
    // Calling a private method that calls get() on a Provider field before both calls return
    // throws a NullPointerException, because those fields are still null.
    initialize(androidModuleParam, storageModuleParam, clientModuleParam, fcClientModuleParam, roomModuleParam, billingModuleParam, miscModuleParam);
    initialize2(androidModuleParam, storageModuleParam, clientModuleParam, fcClientModuleParam, roomModuleParam, billingModuleParam, miscModuleParam);
  }

  /**
   * Modules are supplied to the component through the Builder, not passed here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Context is fetched from androidModule on every call rather than stored in a field.
   */
  private NotificationManager notificationManager() {
    return AndroidModule_ProvideNotificationManager$app_prodReleaseFactory.provideNotificationManager$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private EnsureNotificationChannelsAction ensureNotificationChannelsAction() {
    return new EnsureNotificationChannelsAction(notificationManager(), provideStringProvider$app_prodReleaseProvider.get());
  }

  private IsSameAccountQuery isSameAccountQuery() {
    return new IsSameAccountQuery(accountKeeperProvider.get(), authKeeperProvider.get());
  }

  /**
   * Like the other system-service accessors here, this asks the module again on each call.
   */
  private JobScheduler jobScheduler() {
    return AndroidModule_ProvideJobScheduler$app_prodReleaseFactory.provideJobScheduler$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private SyncJobRescheduler syncJobRescheduler() {
    return new SyncJobRescheduler(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private DeviceContactUploadJobStatusTracker deviceContactUploadJobStatusTracker() {
    return new DeviceContactUploadJobStatusTracker(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  /**
   * Each call creates a new JobScheduleManager with its own SyncJobRescheduler and upload tracker.
   * Both of those read the one PreferenceProvider held by the Provider field. scheduleSyncAction
   * and stopSyncAction therefore each get a separate manager.
   */
  private JobScheduleManager jobScheduleManager() {
    return new JobScheduleManager(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), jobScheduler(), syncJobRescheduler(), deviceContactUploadJobStatusTracker());
  }

  private ScheduleSyncAction scheduleSyncAction() {
    return new ScheduleSyncAction(jobScheduleManager());
  }

  /**
   * The repo accessors call the RoomModule factory method every time with the FcDatabase from the
   * Provider. Nothing in this class keeps the returned repo.
   */
  private ListRepo listRepo() {
    return RoomModule_ProvideListRepoFactory.provideListRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private GetBusinessCardListQuery getBusinessCardListQuery() {
    return new GetBusinessCardListQuery(listRepo());
  }

  private NotificationManagerCompat notificationManagerCompat() {
    return AndroidModule_ProvideNotificationManagerCompat$app_prodReleaseFactory.provideNotificationManagerCompat$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private CreateNotificationAction createNotificationAction() {
    return new CreateNotificationAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  /**
   * A new TimeProvider is constructed for every dispatcher, along with its own
   * CreateNotificationAction.
   */
  private NotificationDispatcher notificationDispatcher() {
    return new NotificationDispatcher(notificationManagerCompat(), provideStringProvider$app_prodReleaseProvider.get(), new TimeProvider(), createNotificationAction());
  }

  private TableSyncRepo tableSyncRepo() {
    return RoomModule_ProvideTableSyncRepoFactory.provideTableSyncRepo(roomModule, provideAppDatabaseProvider.get());
  }

  /**
   * contactRepo takes its own tableSyncRepo() result, separate from the one built inside
   * tagRepo().
   */
  private ContactRepo contactRepo() {
    return RoomModule_ProvideContactRepoFactory.provideContactRepo(roomModule, provideAppDatabaseProvider.get(), tableSyncRepo(), provideObjectMapper$app_prodReleaseProvider.get());
  }

  private GetContactQuery getContactQuery() {
    return new GetContactQuery(contactRepo());
  }

  private ContactLikeFormatter contactLikeFormatter() {
    return new ContactLikeFormatter(providePreferenceProvider$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get(), new TimeProvider());
  }

  private GetContactNameQuery getContactNameQuery() {
    return new GetContactNameQuery(getContactQuery(), contactLikeFormatter());
  }

  /**
   * This builds its own NotificationDispatcher and GetContactNameQuery chain. The chain includes a
   * fresh ContactRepo and ContactLikeFormatter.
   */
  private HandleCardTranscriptionMessageAction handleCardTranscriptionMessageAction() {
    return new HandleCardTranscriptionMessageAction(getBusinessCardListQuery(), provideObjectMapper$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get(), notificationDispatcher(), getContactNameQuery());
  }

  private AlarmManager alarmManager() {
    return AndroidModule_ProvideAlarmManagerCompat$app_prodReleaseFactory.provideAlarmManagerCompat$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private DeferNotificationAction deferNotificationAction() {
    return new DeferNotificationAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), alarmManager());
  }

  /**
   * The CreateNotificationAction built here is a different instance from the one inside
   * notificationDispatcher().
   */
  private HandleBirthdayMessageAction handleBirthdayMessageAction() {
    return new HandleBirthdayMessageAction(provideObjectMapper$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get(), createNotificationAction(), deferNotificationAction());
  }

  /**
   * notificationDispatcher() runs twice in this graph: once directly and once inside
   * handleCardTranscriptionMessageAction. This action and its card transcription handler therefore
   * hold different dispatcher instances. scheduleSyncAction() also brings its own
   * JobScheduleManager.
   */
  private HandleFirebaseMessageAction handleFirebaseMessageAction() {
    return new HandleFirebaseMessageAction(isSameAccountQuery(), scheduleSyncAction(), providePreferenceProvider$app_prodReleaseProvider.get(), handleCardTranscriptionMessageAction(), handleBirthdayMessageAction(), notificationDispatcher());
  }

  /**
   * GetFirebaseTokenQuery is constructed directly, with no module or Provider involved.
   */
  private RefreshFirebaseTokenAction refreshFirebaseTokenAction() {
    return new RefreshFirebaseTokenAction(new GetFirebaseTokenQuery(), authKeeperProvider.get(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetContactListsQuery getContactListsQuery() {
    return new GetContactListsQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private CreateDeviceContactListAction createDeviceContactListAction() {
    return new CreateDeviceContactListAction(provideFullContactClient$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get());
  }

  /**
   * The list repo, the remote list query and the create action are all built fresh for this query.
   */
  private GetDeviceContactListIdQuery getDeviceContactListIdQuery() {
    return new GetDeviceContactListIdQuery(listRepo(), getContactListsQuery(), createDeviceContactListAction());
  }

  private ResolveContentQuery resolveContentQuery() {
    return new ResolveContentQuery(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private DeviceContactFullDetailsQuery deviceContactFullDetailsQuery() {
    return new DeviceContactFullDetailsQuery(resolveContentQuery(), AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule));
  }

  /**
   * resolveContentQuery() is called twice here, once directly and once inside
   * deviceContactFullDetailsQuery. The two ResolveContentQuery instances are separate.
   */
  private GetUnsyncedDeviceContactsQuery getUnsyncedDeviceContactsQuery() {
    return new GetUnsyncedDeviceContactsQuery(resolveContentQuery(), deviceContactFullDetailsQuery(), new EnabledDabsSelectionParamsQuery(), new ContactsContentUriQuery());
  }

  private GetScaleFactorQuery getScaleFactorQuery() {
    return new GetScaleFactorQuery(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private ResizeImageAction resizeImageAction() {
    return new ResizeImageAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), getScaleFactorQuery());
  }

  /**
   * getScaleFactorQuery() is evaluated twice in this method, once directly and once inside
   * resizeImageAction. The photo action and its resize action hold separate GetScaleFactorQuery
   * objects.
   */
  private SaveContactPhotoAction saveContactPhotoAction() {
    return new SaveContactPhotoAction(provideExternalStorageManager$app_prodReleaseProvider.get(), new GetRandomUuidQuery(), resizeImageAction(), getScaleFactorQuery(), AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private SaveDeviceContactPictureAction saveDeviceContactPictureAction() {
    return new SaveDeviceContactPictureAction(saveContactPhotoAction());
  }

  /**
   * This query and the SaveContactPhotoAction it reaches each construct their own
   * GetRandomUuidQuery.
   */
  private NewFcContactFromDeviceContactDataQuery newFcContactFromDeviceContactDataQuery() {
    return new NewFcContactFromDeviceContactDataQuery(new GetRandomUuidQuery(), saveDeviceContactPictureAction(), provideStringProvider$app_prodReleaseProvider.get());
  }

  private EnsureLocalPhotosUploadedAction ensureLocalPhotosUploadedAction() {
    return new EnsureLocalPhotosUploadedAction(provideFullContactClient$app_prodReleaseProvider.get(), provideExternalStorageManager$app_prodReleaseProvider.get());
  }

  private BulkUploadContactsAction bulkUploadContactsAction() {
    return new BulkUploadContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), ensureLocalPhotosUploadedAction());
  }

  private TagRepo tagRepo() {
    return RoomModule_ProvideTagRepoFactory.provideTagRepo(roomModule, provideAppDatabaseProvider.get(), tableSyncRepo());
  }

  private SaveTagsWithNameAction saveTagsWithNameAction() {
    return new SaveTagsWithNameAction(tagRepo(), provideBusboyAnalytics$app_prodReleaseProvider.get());
  }

  private GetTagsQuery getTagsQuery() {
    return new GetTagsQuery(tagRepo());
  }

  private GetOrCreateTagsAction getOrCreateTagsAction() {
    return new GetOrCreateTagsAction(saveTagsWithNameAction(), getTagsQuery());
  }

  private DabSyncRepo dabSyncRepo() {
    return RoomModule_ProvideDabSyncRepoFactory.provideDabSyncRepo(roomModule, provideAppDatabaseProvider.get());
  }

  /**
   * This assembles the whole device-contact sync chain on every call. The chain includes a new
   * JobScheduleManager through scheduleSyncAction and fresh tag and list lookups. Calling it
   * repeatedly repeats all of that construction.
   */
  private SyncDeviceContactsAction syncDeviceContactsAction() {
    return new SyncDeviceContactsAction(new TimeProvider(), getDeviceContactListIdQuery(), getUnsyncedDeviceContactsQuery(), newFcContactFromDeviceContactDataQuery(), bulkUploadContactsAction(), scheduleSyncAction(), getOrCreateTagsAction(), new DabInfoListFromStringSetQuery(), dabSyncRepo());
  }

  private GetLocalPushSettingsQuery getLocalPushSettingsQuery() {
    return new GetLocalPushSettingsQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  /**
   * Settings are read through getLocalPushSettingsQuery, and the same PreferenceProvider is also
   * passed in directly.
   */
  private UploadPushSettingsAction uploadPushSettingsAction() {
    return new UploadPushSettingsAction(getLocalPushSettingsQuery(), providePreferenceProvider$app_prodReleaseProvider.get(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  /**
   * The argument order is Busboy tracker first, then Amplitude tracker. Both have the same type,
   * so swapping them still compiles and silently changes which tracker fills which role.
   */
  private IdentityTracker identityTracker() {
    return new IdentityTracker(provideBusboyAnalytics$app_prodReleaseProvider.get(), provideAmplitudeAnalytics$app_prodReleaseProvider.get(), accountKeeperProvider.get(), crashlyticsManagerProvider.get());
  }

  private NetworkHelper networkHelper() {
    return new NetworkHelper(provideConnectivityManager$app_prodReleaseProvider.get());
  }

  /**
   * A new NetworkHelper wrapping the shared ConnectivityManager is created on every call.
   */
  private GoogleSsoManager googleSsoManager() {
    return new GoogleSsoManager(provideEventBus$app_prodReleaseProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get(), provideBusboyAnalytics$app_prodReleaseProvider.get(), networkHelper(), provideStringProvider$app_prodReleaseProvider.get(), AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  /**
   * This gets a different JobScheduleManager instance from the one scheduleSyncAction() builds.
   */
  private StopSyncAction stopSyncAction() {
    return new StopSyncAction(jobScheduleManager());
  }

  private WorkspaceColorRepo workspaceColorRepo() {
    return RoomModule_ProvideWorkspaceColorRepoFactory.provideWorkspaceColorRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private TeamRepo teamRepo() {
    return RoomModule_ProvideTeamRepoFactory.provideTeamRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private TeamMemberRepo teamMemberRepo() {
    return RoomModule_ProvideTeamMemberRepoFactory.provideTeamMemberRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private TeamTagRepo teamTagRepo() {
    return RoomModule_ProvideTeamTagRepoFactory.provideTeamTagRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private ClusterRepo clusterRepo() {
    return RoomModule_ProvideClusterRepoFactory.provideClusterRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private UpdateRepo updateRepo() {
    return RoomModule_ProvideUpdateRepoFactory.provideUpdateRepo(roomModule, provideAppDatabaseProvider.get());
  }
}
