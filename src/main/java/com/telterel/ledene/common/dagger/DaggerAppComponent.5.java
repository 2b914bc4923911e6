package com.telterel.ledene.common.dagger;
import com.telterel.ledene.account.ui.AccountViewModel;
import com.telterel.ledene.account.usecases.CloseAccountAction;
import com.telterel.ledene.account.usecases.DeleteTeamAction;
import com.telterel.ledene.account.usecases.IsLastAdminQuery;
import com.telterel.ledene.account.usecases.IsLogoutSafeQuery;
import com.telterel.ledene.account.usecases.SaveMasterContactAction;
import com.telterel.ledene.account.usecases.UploadImageAction;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateContactEditsCountAction;
import com.telterel.ledene.analytics.usecase.UpdateInvitesCountAction;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery;
import com.telterel.ledene.card_reader.ui.preview.PreviewViewModel;
import com.telterel.ledene.card_reader.usecases.CropImageAction;
import com.telterel.ledene.card_reader.usecases.DeleteFileAction;
import com.telterel.ledene.card_reader.usecases.GetCropBoundsQuery;
import com.telterel.ledene.card_reader.usecases.StartSingleCaptureAction;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.ui.sections.GetBaseReadSectionsQuery;
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.usecase.StartSingleImagePickerAction;
import com.telterel.ledene.common.usecase.contacts.CreatePersonalContactQuery;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceAccountsQuery;
import com.telterel.ledene.common.usecase.images.PickImageFileAction;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery;
import com.telterel.ledene.common.usecase.lists.IsUnifiedListIdQuery;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;
import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery;
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery;
import com.telterel.ledene.contact_edit.ui.ContactEditViewModel;
import com.telterel.ledene.contact_edit.usecase.GetEditContactSectionsQuery;
import com.telterel.ledene.contact_edit.usecase.StringToFcNameQuery;
import com.telterel.ledene.contact_view.company.CompanyRootViewModel;
import com.telterel.ledene.contact_view.company.sections.GetCompanyLimitedSectionsQuery;
import com.telterel.ledene.contact_view.company.sections.GetCompanySectionsQuery;
import com.telterel.ledene.contact_view.failed_card.FailedCardViewModel;
import com.telterel.ledene.contact_view.sections.usecases.GetContactReadSectionsQuery;
import com.telterel.ledene.contact_view.sections.usecases.GetFlockReadSectionsQuery;
import com.telterel.ledene.contact_view.ui.ContactReadViewModel;
import com.telterel.ledene.contact_view.ui.FlockReadViewModel;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery;
import com.telterel.ledene.contact_view.usecase.GetCompanyInfoQuery;
import com.telterel.ledene.contact_view.usecase.SetIsFavoriteAction;
import com.telterel.ledene.multi_rw.MultiRwViewModel;
import com.telterel.ledene.multi_rw.usecases.GetListsForMultiRwScreenQuery;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksViewModel;
import com.telterel.ledene.settings.ui.referral.ReferralViewModel;
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsViewModel;
import com.telterel.ledene.settings.usecase.GetAbSyncStateForSyncModeQuery;
import com.telterel.ledene.settings.usecase.GetAccountContactCountQuery;
import com.telterel.ledene.settings.usecase.GetAddressBookForMailListQuery;
import com.telterel.ledene.settings.usecase.GetInviteFriendsIntentQuery;
import com.telterel.ledene.settings.usecase.GetReferralDataQuery;
import com.telterel.ledene.settings.usecase.GetReferralLinkQuery;
import com.telterel.ledene.settings.usecase.IsSigexPossibleForListQuery;
import com.telterel.ledene.settings.usecase.IsSyncBlockedQuery;
import com.telterel.ledene.settings.usecase.ShareInviteLinkAction;
import com.telterel.ledene.signature_extraction.usecases.PauseSigexListQuery;
import com.telterel.ledene.signature_extraction.usecases.ResumeSigexListQuery;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.teams.usecases.AddContactToTeamAction;
import com.telterel.ledene.teams.usecases.CreateTeamContactQuery;
import com.telterel.ledene.teams.usecases.GetFlockKnownByMembersQuery;
import com.telterel.ledene.teams.usecases.SaveTeamContactAction;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.updates.sections.GetUpdatesSectionsQuery;
import com.telterel.ledene.updates.ui.ContactUpdateViewModel;
import com.telterel.ledene.updates.usecases.ApplyUpdateAction;
import com.telterel.ledene.updates.usecases.GetContactDiffQuery;
import com.telterel.ledene.updates.usecases.GetUpdatesForClusterQuery;
import com.telterel.ledene.updates.usecases.RejectUpdateAction;
import com.telterel.ledene.updates.usecases.RemoveUpdateAction;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Object graph for the app. Each private method below builds a new instance on every call and
 * keeps no cache. Only the Provider fields decide whether a dependency is shared, so a "fresh"
 * object here may still hold shared collaborators through them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final and used as the argument to the static factories that yield the Context and Resources.
   * Those factories are called again at each use rather than the result being kept in a field.
   */
  private final AndroidModule androidModule;
  private final StorageModule storageModule;
  /**
   * These Provider fields are not final and are read at every factory call. All of them must be
   * assigned before any method below runs, or the first get() throws a NullPointerException.
   */
  private Provider<AccountKeeper> accountKeeperProvider;
  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;
  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;
  private Provider<SyncSourcesSettings> syncSourcesSettingsProvider;
  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;
  private Provider<Synchronizer> synchronizerProvider;
  /**
   * Unlike most queries here, this one comes through a Provider. Any instance reuse is decided by
   * that Provider and not by getBaseReadSectionsQuery.
   */
  private Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailsQueryProvider;

  /**
   * Every call builds a new IsSyncBlockedQuery with its own calls to getSyncedRwBooksQuery() and
   * getMaxWritableSourceCountQuery().
   */
  private IsSyncBlockedQuery isSyncBlockedQuery() {
    return new IsSyncBlockedQuery(getSyncedRwBooksQuery(), getMaxWritableSourceCountQuery());
  }

  /**
   * This calls isSyncBlockedQuery() internally. A caller that also passes isSyncBlockedQuery()
   * directly ends up with two distinct instances.
   */
  private GetAbSyncStateForSyncModeQuery getAbSyncStateForSyncModeQuery() {
    return new GetAbSyncStateForSyncModeQuery(
        isPremiumUserQuery(), isSyncBlockedQuery(), getSyncedRwBooksQuery());
  }

  private GetAddressBookForMailListQuery getAddressBookForMailListQuery() {
    return new GetAddressBookForMailListQuery(listRepo());
  }

  private ResumeSigexListQuery resumeSigexListQuery() {
    return new ResumeSigexListQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private PauseSigexListQuery pauseSigexListQuery() {
    return new PauseSigexListQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  /**
   * Argument order must match the SyncSourceSettingsViewModel constructor. This graph calls
   * getSyncedRwBooksQuery() three times: once through the direct isSyncBlockedQuery(), and twice
   * through getAbSyncStateForSyncModeQuery() (its own isSyncBlockedQuery() plus its direct use).
   */
  private SyncSourceSettingsViewModel syncSourceSettingsViewModel() {
    return new SyncSourceSettingsViewModel(syncSourcesSettingsProvider.get(), isPremiumUserQuery(),
        getListWithIdQuery(), isSyncBlockedQuery(), getAbSyncStateForSyncModeQuery(),
        getSigexListForContactListQuery(), getAddressBookForMailListQuery(),
        new IsSigexPossibleForListQuery(), getInboxInfoForListQuery(), resumeSigexListQuery(),
        pauseSigexListQuery());
  }

  private GetAllDeviceAccountsQuery getAllDeviceAccountsQuery() {
    return new GetAllDeviceAccountsQuery(
        AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private GetDeviceAccountsQuery getDeviceAccountsQuery() {
    return new GetDeviceAccountsQuery(getAllDeviceAccountsQuery());
  }

  private GetAccountContactCountQuery getAccountContactCountQuery() {
    return new GetAccountContactCountQuery(resolveContentQuery());
  }

  /**
   * Same type as provideBusboyAnalytics$app_prodReleaseProvider, so only the field name tells them
   * apart. Swapping the two would still compile but would send events to the other tracker.
   */
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  private DeviceAddressBooksViewModel deviceAddressBooksViewModel() {
    return new DeviceAddressBooksViewModel(getDeviceAccountsQuery(),
        getAccountContactCountQuery(), listRepo(), jobScheduleManager());
  }

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  private GetListsForMultiRwScreenQuery getListsForMultiRwScreenQuery() {
    return new GetListsForMultiRwScreenQuery(listRepo());
  }

  private MultiRwViewModel multiRwViewModel() {
    return new MultiRwViewModel(getListWithIdQuery(), getListsForMultiRwScreenQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), accountKeeperProvider.get(),
        syncSourcesSettingsProvider.get());
  }

  /**
   * Built from the shared Synchronizer provider plus the contact and tag repositories, so the
   * answer reflects whatever state those hold when the query runs.
   */
  private IsLogoutSafeQuery isLogoutSafeQuery() {
    return new IsLogoutSafeQuery(synchronizerProvider.get(), contactRepo(), tagRepo());
  }

  private SaveCompressedImageAction saveCompressedImageAction() {
    return new SaveCompressedImageAction(
        AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  /**
   * The Context, a new SaveCompressedImageAction and a new GetRandomUuidQuery are created per
   * call. Each UploadImageAction therefore gets its own uuid query instance.
   */
  private UploadImageAction uploadImageAction() {
    return new UploadImageAction(
        AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule),
        resizeImageAction(), saveCompressedImageAction(),
        provideFullContactClient$app_prodReleaseProvider.get(), new GetRandomUuidQuery());
  }

  private SaveMasterContactAction saveMasterContactAction() {
    return new SaveMasterContactAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private IsLastAdminQuery isLastAdminQuery() {
    return new IsLastAdminQuery(getTeamAdminsQuery());
  }

  private CloseAccountAction closeAccountAction() {
    return new CloseAccountAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private DeleteTeamAction deleteTeamAction() {
    return new DeleteTeamAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetTeamsQuery getTeamsQuery() {
    return new GetTeamsQuery(teamRepo());
  }

  /**
   * Ten collaborators, in the order the AccountViewModel constructor expects. Several of them
   * (logout, upload, save master contact, close account, delete team) each fetch their own client
   * from the provider.
   */
  private AccountViewModel accountViewModel() {
    return new AccountViewModel(accountKeeperProvider.get(), isLogoutSafeQuery(), logoutAction(),
        uploadImageAction(), saveMasterContactAction(), scheduleSyncAction(),
        isLastAdminQuery(), closeAccountAction(), deleteTeamAction(), getTeamsQuery());
  }

  /**
   * This is also used by sectionActionComponent(). The company screen and section actions each
   * receive a separate GetCompanyInfoQuery.
   */
  private GetCompanyInfoQuery getCompanyInfoQuery() {
    return new GetCompanyInfoQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private CompanyRootViewModel companyRootViewModel() {
    return new CompanyRootViewModel(getCompanyInfoQuery());
  }

  private GetCompanyLimitedSectionsQuery getCompanyLimitedSectionsQuery() {
    return new GetCompanyLimitedSectionsQuery(provideStringProvider$app_prodReleaseProvider.get(),
        imageFetcher(), provideEventBus$app_prodReleaseProvider.get());
  }

  private GetCompanySectionsQuery getCompanySectionsQuery() {
    return new GetCompanySectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), imageFetcher(),
        contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule));
  }

  /**
   * A new SectionActionComponent, with its own TryIntentAction and ControllerIntents, is created
   * for every sections query that needs one. Its analytics go to the Busboy tracker and not the
   * Amplitude one.
   */
  private SectionActionComponent sectionActionComponent() {
    return new SectionActionComponent(new TryIntentAction(), new ControllerIntents(),
        getCompanyInfoQuery(), provideBusboyAnalytics$app_prodReleaseProvider.get(),
        callPhoneAction());
  }

  /**
   * Declared here but read by sectionActionComponent() above. Field position has no effect on when
   * it is assigned.
   */
  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  /**
   * Reads the shared PreferenceProvider at build time. The company, edit, updates, contact-read
   * and flock-read section queries all build their own instance through this method.
   */
  private GetOrderedSectionsQuery getOrderedSectionsQuery() {
    return new GetOrderedSectionsQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetUnifiedListQuery getUnifiedListQuery() {
    return new GetUnifiedListQuery(listRepo());
  }

  /**
   * The unified-list lookup and the uuid source are both new per call, so personal contacts
   * created from different view models never share these instances.
   */
  private CreatePersonalContactQuery createPersonalContactQuery() {
    return new CreatePersonalContactQuery(getUnifiedListQuery(), new GetRandomUuidQuery());
  }

  private GetTagsForIdsQuery getTagsForIdsQuery() {
    return new GetTagsForIdsQuery(tagRepo());
  }

  private SaveTeamContactAction saveTeamContactAction() {
    return new SaveTeamContactAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private CreateTeamContactQuery createTeamContactQuery() {
    return new CreateTeamContactQuery(new GetRandomUuidQuery());
  }

  /**
   * The same GetRandomUuidQuery type reaches this view model twice, through
   * createPersonalContactQuery() and createTeamContactQuery(). These are two separate instances.
   */
  private ContactEditViewModel contactEditViewModel() {
    return new ContactEditViewModel(createPersonalContactQuery(),
        new StringToFcNameQuery(), getContactQuery(), getFlockQuery(), getTagsForIdsQuery(),
        saveFcContactAction(), saveTeamContactAction(), createTeamContactQuery());
  }

  private GetEditContactSectionsQuery getEditContactSectionsQuery() {
    return new GetEditContactSectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(),
        imageFetcher(), contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule),
        sectionActionComponent());
  }

  private StartSingleImagePickerAction startSingleImagePickerAction() {
    return new StartSingleImagePickerAction(provideEventBus$app_prodReleaseProvider.get(),
        askPermissionAction());
  }

  private PickImageFileAction pickImageFileAction() {
    return new PickImageFileAction(startSingleImagePickerAction(), saveContactPhotoAction());
  }

  /**
   * Uses the Amplitude tracker. The Busboy tracker is wired only into sectionActionComponent().
   */
  private UpdateContactEditsCountAction updateContactEditsCountAction() {
    return new UpdateContactEditsCountAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  private GetUpdatesForClusterQuery getUpdatesForClusterQuery() {
    return new GetUpdatesForClusterQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private RemoveUpdateAction removeUpdateAction() {
    return new RemoveUpdateAction(updateRepo());
  }

  /**
   * Both apply and reject need removeUpdateAction(), and each gets its own instance over
   * updateRepo().
   */
  private ApplyUpdateAction applyUpdateAction() {
    return new ApplyUpdateAction(getUabContactForClusterQuery(), refreshContactAction(),
        provideFullContactClient$app_prodReleaseProvider.get(), removeUpdateAction());
  }

  private RejectUpdateAction rejectUpdateAction() {
    return new RejectUpdateAction(provideFullContactClient$app_prodReleaseProvider.get(),
        removeUpdateAction());
  }

  /**
   * This graph holds three RemoveUpdateAction objects: the direct argument, one inside
   * applyUpdateAction(), and one inside rejectUpdateAction(). getUabContactForClusterQuery() is
   * also called twice, once here and once inside applyUpdateAction().
   */
  private ContactUpdateViewModel contactUpdateViewModel() {
    return new ContactUpdateViewModel(new GetContactDiffQuery(), getUabContactForClusterQuery(),
        getUpdatesForClusterQuery(), applyUpdateAction(), rejectUpdateAction(),
        removeUpdateAction());
  }

  private GetUpdatesSectionsQuery getUpdatesSectionsQuery() {
    return new GetUpdatesSectionsQuery(provideStringProvider$app_prodReleaseProvider.get(),
        getOrderedSectionsQuery(), contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule),
        sectionActionComponent());
  }

  private FailedCardViewModel failedCardViewModel() {
    return new FailedCardViewModel(getContactForClusterQuery(), deleteClusterAction(),
        scheduleSyncAction());
  }

  private GetReferralDataQuery getReferralDataQuery() {
    return new GetReferralDataQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetReferralLinkQuery getReferralLinkQuery() {
    return new GetReferralLinkQuery(accountKeeperProvider.get());
  }

  private ReferralViewModel referralViewModel() {
    return new ReferralViewModel(getReferralDataQuery(), getReferralLinkQuery());
  }

  private GetInviteFriendsIntentQuery getInviteFriendsIntentQuery() {
    return new GetInviteFriendsIntentQuery(provideStringProvider$app_prodReleaseProvider.get());
  }

  private ShareInviteLinkAction shareInviteLinkAction() {
    return new ShareInviteLinkAction(getInviteFriendsIntentQuery(),
        provideStringProvider$app_prodReleaseProvider.get());
  }

  private UpdateInvitesCountAction updateInvitesCountAction() {
    return new UpdateInvitesCountAction(provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  /**
   * Passes a new TimeProvider on each call, so the time source is not shared with any other action
   * in this graph.
   */
  private SetIsFavoriteAction setIsFavoriteAction() {
    return new SetIsFavoriteAction(new TimeProvider(), getUabContactForClusterQuery(),
        saveFcContactAction(), storedItemChangeNotificationHelper());
  }

  /**
   * clusterRepo() and updateRepo() are passed as-is, next to queries and actions that call their
   * own repository methods. addContactToTeamAction() also triggers scheduleSyncAction() and reads
   * the EventBus provider.
   */
  private ContactReadViewModel contactReadViewModel() {
    return new ContactReadViewModel(getContactQuery(), clusterRepo(),
        setIsFavoriteAction(), deleteClusterAction(), isUnifiedListIdQuery(),
        addContactToTeamAction(), updateRepo(), getTagsForIdsQuery(), getActiveTeamsQuery());
  }

  private IsUnifiedListIdQuery isUnifiedListIdQuery() {
    return new IsUnifiedListIdQuery(listRepo());
  }

  private AddContactToTeamAction addContactToTeamAction() {
    return new AddContactToTeamAction(provideFullContactClient$app_prodReleaseProvider.get(),
        scheduleSyncAction(), provideEventBus$app_prodReleaseProvider.get());
  }

  /**
   * Shared by getContactReadSectionsQuery() and getFlockReadSectionsQuery(). Each of them builds
   * its own GetBaseReadSectionsQuery, but both read the same
   * getCompanyDomainFromEmailsQueryProvider.
   */
  private GetBaseReadSectionsQuery getBaseReadSectionsQuery() {
    return new GetBaseReadSectionsQuery(provideStringProvider$app_prodReleaseProvider.get(),
        contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule),
        getCompanyDomainFromEmailsQueryProvider.get());
  }

  private GetContactReadSectionsQuery getContactReadSectionsQuery() {
    return new GetContactReadSectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), getBaseReadSectionsQuery());
  }

  private GetFlockKnownByMembersQuery getFlockKnownByMembersQuery() {
    return new GetFlockKnownByMembersQuery(teamMemberRepo());
  }

  private FlockReadViewModel flockReadViewModel() {
    return new FlockReadViewModel(getFlockQuery(), addToMyContactsAction(),
        deleteTeamContactAction(), hasPersonalWorkspaceQuery(), teamRepo(),
        getFlockKnownByMembersQuery());
  }

  private GetFlockReadSectionsQuery getFlockReadSectionsQuery() {
    return new GetFlockReadSectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), imageFetcher(),
        getBaseReadSectionsQuery());
  }

  private CropImageAction cropImageAction() {
    return new CropImageAction(new GetCropBoundsQuery());
  }

  /**
   * The storage directory comes from storageModule at each call and is not kept in a field.
   */
  private NewPhotoPathQuery newPhotoPathQuery() {
    return new NewPhotoPathQuery(
        StorageModule_ProvideStorageDirectory$app_prodReleaseFactory.provideStorageDirectory$app_prodRelease(storageModule));
  }

  private PreviewViewModel previewViewModel() {
    return new PreviewViewModel(new DeleteFileAction(), isPremiumUserQuery(),
        getCardQuotaQuery(), provideStringProvider$app_prodReleaseProvider.get());
  }

  /**
   * Shares askPermissionAction() wiring with startSingleImagePickerAction(), but gets its own new
   * ControllerIntents. Both post through the EventBus obtained from the provider.
   */
  private StartSingleCaptureAction startSingleCaptureAction() {
    return new StartSingleCaptureAction(provideEventBus$app_prodReleaseProvider.get(),
        askPermissionAction(), new ControllerIntents());
  }
}
