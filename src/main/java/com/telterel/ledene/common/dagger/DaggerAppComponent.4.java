package com.telterel.ledene.common.dagger;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateDuplicateMergeCountAction;
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListViewModel;
import com.telterel.ledene.assistant.duplicates.usecases.DoAllClustersExistQuery;
import com.telterel.ledene.assistant.duplicates.usecases.ForceDuplicatesMergeAllSuccessAction;
import com.telterel.ledene.assistant.duplicates.usecases.GetDuplicatesQuery;
import com.telterel.ledene.assistant.duplicates.usecases.MergeAllDuplicatesAction;
import com.telterel.ledene.assistant.updates.ui.UpdatesViewModel;
import com.telterel.ledene.assistant.updates.usecases.ApplyAllUpdatesAction;
import com.telterel.ledene.assistant.updates.usecases.GetUpdatesQuery;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.system.CustomTabLauncher;
import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.common.usecase.clusters.GetClustersByIdsQuery;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.intents.SendFeedbackEmailAction;
import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery;
import com.telterel.ledene.common.usecase.system.EncodeToBase64Action;
import com.telterel.ledene.common.usecase.system.GetAllLogFileListQuery;
import com.telterel.ledene.common.usecase.system.GetLogArchiveQuery;
import com.telterel.ledene.common.usecase.system.GetLogcatLogsQuery;
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateViewModel;
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateViewModel;
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateViewModel;
import com.telterel.ledene.contact_list.ui.BulkListViewModel;
import com.telterel.ledene.contact_list.ui.MultiListViewModel;
import com.telterel.ledene.contact_list.ui.TeamBulkListViewModel;
import com.telterel.ledene.contact_list.ui.TeamListViewModel;
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForFlockQuery;
import com.telterel.ledene.contact_list.usecases.GetFlockPageQuery;
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery;
import com.telterel.ledene.contact_list.usecases.GetTeamAdminsQuery;
import com.telterel.ledene.contact_list.usecases.MergeContactsAction;
import com.telterel.ledene.doper.DoperJobTracker;
import com.telterel.ledene.duplicate.ui.DuplicatesGroupViewModel;
import com.telterel.ledene.duplicate.usecase.GetContactMergePreviewQuery;
import com.telterel.ledene.duplicate.usecase.MergeDuplicatesAction;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesViewModel;
import com.telterel.ledene.settings.usecase.GetListsWithSyncSettingsQuery;
import com.telterel.ledene.settings.usecase.GetMaxWritableSourceCountQuery;
import com.telterel.ledene.store.Store;
import com.telterel.ledene.store.manage.ManageSubscriptionViewModel;
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction;
import com.telterel.ledene.store.ui.StoreViewModel;
import com.telterel.ledene.store.ui.StoreViewModel_Factory;
import com.telterel.ledene.support.ui.SupportTicketViewModel;
import com.telterel.ledene.support.usecase.CreateSupportTicketAction;
import com.telterel.ledene.support.usecase.SendSupportTicketAction;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.sync.usecases.contacts.ExportContactAction;
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.tags_list.ui.TagAssignerViewModel;
import com.telterel.ledene.tags_list.ui.TagListViewModel;
import com.telterel.ledene.tags_list.usecase.GetPersonalSmartTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetSharedSmartTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamTagsQuery;
import com.telterel.ledene.tags_list.usecase.RemoveTagsWithIdAction;
import com.telterel.ledene.tags_list.usecase.RenameTagsWithIdAction;
import com.telterel.ledene.tags_list.usecase.SaveTagWithNameAction;
import com.telterel.ledene.teams.tags.TeamTagPickerViewModel;
import com.telterel.ledene.teams.usecases.BulkAddToMyContactsAction;
import com.telterel.ledene.teams.usecases.BulkDeleteTeamContactsAction;
import com.telterel.ledene.teams.usecases.GetTeamTagCountsQuery;
import com.telterel.ledene.teams.usecases.MergeTeamContactsAction;
import com.telterel.ledene.teams.usecases.UpdateFlockTagsAction;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.workspaces.WorkspaceComponentHelper;
import com.telterel.ledene.workspaces.WorkspaceKeeper;
import com.telterel.ledene.workspaces.usecases.GetWorkspaceTextColorQuery;
import com.telterel.ledene.workspaces.usecases.IsInSharedWorkspaceQuery;

import javax.inject.Provider;

/**
 * Generated dependency-injection component for the app: factory methods that build the view models,
 * queries and actions used by the contact list, teams, duplicates, updates, tags, support and store screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider's get() is called when a view model, query or action is built, not cached in
   * this class. Whether two consumers share one instance depends on the provider, not on the
   * methods below.
   */
  private Provider<AccountKeeper> accountKeeperProvider;

  private Provider<ClusterCache> clusterCacheProvider;

  private Provider<CustomTabLauncher> customTabLauncherProvider;

  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  private Provider<Store> storeProvider;

  private Provider<SyncSourcesSettings> syncSourcesSettingsProvider;

  private Provider<Synchronizer> synchronizerProvider;

  /**
   * Two providers share the AnalyticsTracker type, so the compiler cannot catch a swap between
   * them. The Busboy one goes to SaveTagWithNameAction and SendFeedbackEmailAction.
   */
  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  private Provider<ExternalStorageProvider> provideExternalStorageManager$app_prodReleaseProvider;

  /**
   * Only UpdateDuplicateMergeCountAction takes this tracker. Passing the Busboy provider there
   * instead would still compile but would change where the counts are reported.
   */
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  private Provider<WorkspaceKeeper> workspaceKeeperProvider;

  /**
   * TeamList, MultiList, Bulk and TeamBulk view models each get a separate GetSearchTokenQuery.
   * Changing its dependencies here changes all four screens.
   */
  private GetSearchTokenQuery getSearchTokenQuery() {
    return new GetSearchTokenQuery(new GetIconForListTypeQuery(), getSmartTagNameQuery(), listRepo(), tagRepo(), teamTagRepo(), searchContextResolver());
  }

  /**
   * This is shared in kind by TeamListViewModel and TeamBulkListViewModel. Both get a new instance
   * wrapping the current FullContactClient from the provider.
   */
  private GetFlockPageQuery getFlockPageQuery() {
    return new GetFlockPageQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  /**
   * The team lookup depends on getCurrentWorkspaceQuery(), so the same query serves the team list,
   * team bulk list, tag picker and teams-ended empty state.
   */
  private GetCurrentTeamQuery getCurrentTeamQuery() {
    return new GetCurrentTeamQuery(teamRepo(), getCurrentWorkspaceQuery());
  }

  private GetContactListItemDataForFlockQuery getContactListItemDataForFlockQuery() {
    // A new InitialsExtractor is created per call here and in each view model that needs one. No
    // instance is shared.
    return new GetContactListItemDataForFlockQuery(new InitialsExtractor(), contactLikeFormatter());
  }

  private TeamListViewModel teamListViewModel() {
    return new TeamListViewModel(getTeamsSearchContextQuery(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), getFlockPageQuery(), getCurrentTeamQuery(), networkHelper(), getContactListItemDataForFlockQuery());
  }

  private DoAllClustersExistQuery doAllClustersExistQuery() {
    return new DoAllClustersExistQuery(clusterRepo());
  }

  private GetDuplicatesQuery getDuplicatesQuery() {
    // GetDuplicatesQuery, MergeAllDuplicatesAction and ApplyAllUpdatesAction all take
    // getUnifiedListIdQuery(). Changing that query's construction affects all three.
    return new GetDuplicatesQuery(provideFullContactClient$app_prodReleaseProvider.get(), doAllClustersExistQuery(), getUnifiedListIdQuery());
  }

  /**
   * Every call returns a new DoperJobTracker. MergeAllDuplicatesAction, ApplyAllUpdatesAction,
   * UpdateFlockTagsAction and both bulk team actions therefore each get their own tracker, never
   * one shared instance.
   */
  private DoperJobTracker doperJobTracker() {
    return new DoperJobTracker(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private MergeAllDuplicatesAction mergeAllDuplicatesAction() {
    return new MergeAllDuplicatesAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker(), getUnifiedListIdQuery());
  }

  private ForceDuplicatesMergeAllSuccessAction forceDuplicatesMergeAllSuccessAction() {
    return new ForceDuplicatesMergeAllSuccessAction(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private DuplicatesListViewModel duplicatesListViewModel() {
    // Arguments are positional. DuplicatesListViewModel and UpdatesViewModel take similar
    // dependencies in a different order, so copying one argument list into the other will not line
    // up.
    return new DuplicatesListViewModel(getDuplicatesQuery(), getDuplicateCountQuery(), clusterCacheProvider.get(), contactLikeFormatter(), new InitialsExtractor(), mergeAllDuplicatesAction(), hasConsentQuery(), forceDuplicatesMergeAllSuccessAction(), synchronizerProvider.get(), networkHelper());
  }

  /**
   * The Amplitude tracker is used here, not the Busboy one.
   */
  private UpdateDuplicateMergeCountAction updateDuplicateMergeCountAction() {
    return new UpdateDuplicateMergeCountAction(provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  private GetContactMergePreviewQuery getContactMergePreviewQuery() {
    return new GetContactMergePreviewQuery(getUabContactForClusterQuery(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  private MergeDuplicatesAction mergeDuplicatesAction() {
    // Merging a single duplicate group writes through the preference provider as well as the
    // client. ForceDuplicatesMergeAllSuccessAction uses the same preference provider.
    return new MergeDuplicatesAction(provideFullContactClient$app_prodReleaseProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetClustersByIdsQuery getClustersByIdsQuery() {
    return new GetClustersByIdsQuery(clusterRepo());
  }

  private DuplicatesGroupViewModel duplicatesGroupViewModel() {
    return new DuplicatesGroupViewModel(getContactMergePreviewQuery(), contactLikeFormatter(), new InitialsExtractor(), getUabContactForClusterQuery(), mergeDuplicatesAction(), getClustersByIdsQuery());
  }

  private GetUpdatesQuery getUpdatesQuery() {
    // GetUpdatesQuery and ApplyAllUpdatesAction each get their own updateRepo() result.
    // ApplyAllUpdatesAction is also the only one of the two that tracks a job and uses the unified
    // list id.
    return new GetUpdatesQuery(provideFullContactClient$app_prodReleaseProvider.get(), updateRepo());
  }

  private ApplyAllUpdatesAction applyAllUpdatesAction() {
    return new ApplyAllUpdatesAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker(), updateRepo(), getUnifiedListIdQuery());
  }

  private UpdatesViewModel updatesViewModel() {
    return new UpdatesViewModel(contactLikeFormatter(), new InitialsExtractor(), clusterCacheProvider.get(), getUpdatesQuery(), getUpdateCountQuery(), hasConsentQuery(), applyAllUpdatesAction(), synchronizerProvider.get(), networkHelper());
  }

  private GetPersonalSmartTagsQuery getPersonalSmartTagsQuery() {
    return new GetPersonalSmartTagsQuery(listRepo(), new GetIconForListTypeQuery());
  }

  private GetTeamQuery getTeamQuery() {
    return new GetTeamQuery(teamRepo());
  }

  /**
   * This is the repo-backed tag query from tags_list, used only by TagListViewModel. It is not the
   * client-backed getTeamTagsQuery2().
   */
  private GetTeamTagsQuery getTeamTagsQuery() {
    return new GetTeamTagsQuery(teamTagRepo());
  }

  private RenameTagsWithIdAction renameTagsWithIdAction() {
    return new RenameTagsWithIdAction(tagRepo());
  }

  private RemoveTagsWithIdAction removeTagsWithIdAction() {
    return new RemoveTagsWithIdAction(tagRepo());
  }

  private TagListViewModel tagListViewModel() {
    return new TagListViewModel(getTagsQuery(), getPersonalSmartTagsQuery(), new GetSharedSmartTagsQuery(), getTeamQuery(), getTeamTagsQuery(), saveTagsWithNameAction(), renameTagsWithIdAction(), removeTagsWithIdAction(), getSmartTagNameQuery(), isInPersonalWorkspaceQuery(), getCurrentWorkspaceQuery());
  }

  private IsInSharedWorkspaceQuery isInSharedWorkspaceQuery() {
    return new IsInSharedWorkspaceQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SaveTagWithNameAction saveTagWithNameAction() {
    // This action takes the Busboy tracker.
    return new SaveTagWithNameAction(tagRepo(), provideBusboyAnalytics$app_prodReleaseProvider.get());
  }

  private TagAssignerViewModel tagAssignerViewModel() {
    return new TagAssignerViewModel(getContactQuery(), saveFcContactAction(), getTagsQuery(), saveTagWithNameAction());
  }

  private MultiListViewModel multiListViewModel() {
    return new MultiListViewModel(setLastIdentifierAction(), getLastIdentifierQuery(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), isSigExIdentifierQuery(), isBusinessCardIdentifierQuery(), providePreferenceProvider$app_prodReleaseProvider.get(), contactLikeFormatter(), isInSharedWorkspaceQuery(), featureFlags());
  }

  private WorkspaceComponentHelper workspaceComponentHelper() {
    return new WorkspaceComponentHelper(workspaceKeeperProvider.get(), new GetWorkspaceTextColorQuery());
  }

  /**
   * There are two classes named GetTeamTagsQuery. This one, from the teams package, is built from
   * FullContactClient. The tags_list one in getTeamTagsQuery() reads teamTagRepo().
   * TeamTagPickerViewModel and TeamBulkListViewModel need this one, and TagListViewModel needs the
   * other. Check the package before changing an import or a call.
   */
  private com.telterel.ledene.teams.usecases.GetTeamTagsQuery getTeamTagsQuery2() {
    return new com.telterel.ledene.teams.usecases.GetTeamTagsQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private UpdateFlockTagsAction updateFlockTagsAction() {
    return new UpdateFlockTagsAction(doperJobTracker(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  private TeamTagPickerViewModel teamTagPickerViewModel() {
    return new TeamTagPickerViewModel(getCurrentTeamQuery(), getTeamTagsQuery2(), getFlockQuery(), updateFlockTagsAction(), teamsSynchronizer());
  }

  private MyListEmptyStateViewModel myListEmptyStateViewModel() {
    return new MyListEmptyStateViewModel(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SigExDisabledStateViewModel sigExDisabledStateViewModel() {
    return new SigExDisabledStateViewModel(isPremiumUserQuery(), listRepo());
  }

  private GetTeamAdminsQuery getTeamAdminsQuery() {
    return new GetTeamAdminsQuery(teamMemberRepo());
  }

  private TeamsEndedEmptyStateViewModel teamsEndedEmptyStateViewModel() {
    return new TeamsEndedEmptyStateViewModel(getCurrentTeamQuery(), getTeamAdminsQuery(), accountKeeperProvider.get(), provideStringProvider$app_prodReleaseProvider.get());
  }

  private GetLogcatLogsQuery getLogcatLogsQuery() {
    return new GetLogcatLogsQuery(provideExternalStorageManager$app_prodReleaseProvider.get());
  }

  /**
   * This is used by both the support ticket and the log archive paths. Each caller builds its own
   * instance, which reads the same external storage provider.
   */
  private GetAllLogFileListQuery getAllLogFileListQuery() {
    return new GetAllLogFileListQuery(provideExternalStorageManager$app_prodReleaseProvider.get(), getLogcatLogsQuery());
  }

  private CreateSupportTicketAction createSupportTicketAction() {
    return new CreateSupportTicketAction(getAllLogFileListQuery(), new EncodeToBase64Action());
  }

  private SendSupportTicketAction sendSupportTicketAction() {
    return new SendSupportTicketAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private SupportTicketViewModel supportTicketViewModel() {
    return new SupportTicketViewModel(createSupportTicketAction(), sendSupportTicketAction());
  }

  private GetLogArchiveQuery getLogArchiveQuery() {
    // A new TimeProvider is created for each archive query instead of being taken from a provider.
    return new GetLogArchiveQuery(provideExternalStorageManager$app_prodReleaseProvider.get(), new TimeProvider(), getAllLogFileListQuery());
  }

  private SendFeedbackEmailAction sendFeedbackEmailAction() {
    // Each feedback email gets a new GetLogArchiveQuery. That query in turn builds its own
    // GetAllLogFileListQuery and GetLogcatLogsQuery.
    return new SendFeedbackEmailAction(getLogArchiveQuery(), new GetEmailIntentQuery(), provideBusboyAnalytics$app_prodReleaseProvider.get());
  }

  private DeleteContactAction deleteContactAction() {
    return new DeleteContactAction(contactRepo(), updateClusterAction(), excessiveLogger());
  }

  private ForceDeleteContactAction forceDeleteContactAction() {
    // DeleteContactAction and ForceDeleteContactAction take identical dependencies. Their
    // behaviour differs only inside the classes, and ExportContactAction receives both.
    return new ForceDeleteContactAction(contactRepo(), updateClusterAction(), excessiveLogger());
  }

  private ExportContactAction exportContactAction() {
    return new ExportContactAction(provideFullContactClient$app_prodReleaseProvider.get(), deleteContactAction(), ensureLocalPhotosUploadedAction(), excessiveLogger(), forceDeleteContactAction());
  }

  /**
   * DeleteContactAction is built twice for one ImportContactAction. One copy is passed directly
   * and the other arrives inside exportContactAction(), so the two are separate objects.
   */
  private ImportContactAction importContactAction() {
    return new ImportContactAction(contactRepo(), deleteContactAction(), exportContactAction(), saveFcContactAction(), updateClusterAction());
  }

  private RefreshContactAction refreshContactAction() {
    return new RefreshContactAction(provideFullContactClient$app_prodReleaseProvider.get(), importContactAction());
  }

  /**
   * Each call rebuilds the whole chain. That is MergeContactsAction, then RefreshContactAction,
   * ImportContactAction and ExportContactAction, down to both delete actions. Every
   * BulkListViewModel gets its own chain.
   */
  private MergeContactsAction mergeContactsAction() {
    return new MergeContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), refreshContactAction());
  }

  private BulkListViewModel bulkListViewModel() {
    return new BulkListViewModel(listDataComponent(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), deleteClusterAction(), getUabContactForClusterQuery(), mergeContactsAction(), clusterCacheProvider.get(), getClustersByIdsQuery());
  }

  private BulkAddToMyContactsAction bulkAddToMyContactsAction() {
    return new BulkAddToMyContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker());
  }

  private BulkDeleteTeamContactsAction bulkDeleteTeamContactsAction() {
    return new BulkDeleteTeamContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker());
  }

  private MergeTeamContactsAction mergeTeamContactsAction() {
    return new MergeTeamContactsAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetTeamTagCountsQuery getTeamTagCountsQuery() {
    return new GetTeamTagCountsQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private TeamBulkListViewModel teamBulkListViewModel() {
    // The team bulk list uses the client-backed getTeamTagsQuery2(), the same kind as
    // TeamTagPickerViewModel. It also gets its own DoperJobTracker inside each bulk action and in
    // UpdateFlockTagsAction.
    return new TeamBulkListViewModel(getTeamsSearchContextQuery(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), setLastIdentifierAction(), getFlockPageQuery(), getCurrentTeamQuery(), networkHelper(), getContactListItemDataForFlockQuery(), bulkAddToMyContactsAction(), bulkDeleteTeamContactsAction(), mergeTeamContactsAction(), getTeamTagsQuery2(), getTeamTagCountsQuery(), updateFlockTagsAction(), teamsSynchronizer(), updateNewContactCountAction());
  }

  private StoreViewModel storeViewModel() {
    // This is the only view model here that is not built with new. It comes from
    // StoreViewModel_Factory.newInstance and is passed through injectStoreViewModel before it is
    // returned. Calling the constructor directly would skip that second step.
    return injectStoreViewModel(StoreViewModel_Factory.newInstance(storeProvider.get(), provideStringProvider$app_prodReleaseProvider.get()));
  }

  private ManageSubscriptionViewModel manageSubscriptionViewModel() {
    return new ManageSubscriptionViewModel(accountKeeperProvider.get(), getCardQuotaQuery());
  }

  private OpenSubscriptionManagerAction openSubscriptionManagerAction() {
    // Opening subscription management needs both the account keeper and the custom tab launcher.
    // ManageSubscriptionViewModel itself takes the account keeper and the card quota query.
    return new OpenSubscriptionManagerAction(accountKeeperProvider.get(), customTabLauncherProvider.get());
  }

  private GetListsWithSyncSettingsQuery getListsWithSyncSettingsQuery() {
    // Both GetListsWithSyncSettingsQuery and SyncSourcesViewModel receive featureFlags(), so a
    // flag can affect the list contents and the screen separately.
    return new GetListsWithSyncSettingsQuery(listRepo(), syncSourcesSettingsProvider.get(), featureFlags());
  }

  private SyncSourcesViewModel syncSourcesViewModel() {
    return new SyncSourcesViewModel(getListsWithSyncSettingsQuery(), featureFlags());
  }

  private GetMaxWritableSourceCountQuery getMaxWritableSourceCountQuery() {
    // The max writable source count is derived only from isPremiumUserQuery().
    // SigExDisabledStateViewModel uses the same premium check.
    return new GetMaxWritableSourceCountQuery(isPremiumUserQuery());
  }
}
