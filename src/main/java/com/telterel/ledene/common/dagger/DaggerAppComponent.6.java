package com.telterel.ledene.common.dagger;
import android.content.SharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.sync.usecases.GetFileForPathQuery;
import com.telterel.ledene.card_reader.sync.usecases.LoadBase64FromPathAction;
import com.telterel.ledene.card_reader.sync.usecases.TranscribeCardAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction;
import com.telterel.ledene.card_reader.ui.ai.CardAiViewModel;
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiViewModel;
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction;
import com.telterel.ledene.card_reader.usecases.BuildCardQuery;
import com.telterel.ledene.card_reader.usecases.DeleteFileAction;
import com.telterel.ledene.card_reader.usecases.ExportCardsAction;
import com.telterel.ledene.card_reader.usecases.RotateImageAction;
import com.telterel.ledene.card_reader.usecases.VerifyExportCardsEnabledQuery;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.system.EncodeToBase64Action;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.ContactBatchDbHelper;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.search.IndexDataBuilder;
import com.telterel.ledene.search.SearchNormalizer;
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldViewModel;
import com.telterel.ledene.settings.ui.debug.DebugPreferences;
import com.telterel.ledene.sync.ContactBatchImporter;
import com.telterel.ledene.sync.usecases.contacts.BatchImportContactsAction;
import com.telterel.ledene.sync.usecases.contacts.FetchContactsInListQuery;
import com.telterel.ledene.sync.usecases.contacts.ImportContactsInListAction;
import com.telterel.ledene.sync.usecases.contacts.SyncUnifiedListContactsAction;
import com.telterel.ledene.sync.usecases.contacts.UpdateReposAction;
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerViewModel;
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerViewModel;
import com.telterel.ledene.teams.ui.TeamViewModel;
import com.telterel.ledene.teams.ui.knownby.KnownByViewModel;
import com.telterel.ledene.teams.usecases.AddFlockNoteAction;
import com.telterel.ledene.teams.usecases.DeleteFlockNoteAction;
import com.telterel.ledene.teams.usecases.GetFlockTagsQuery;
import com.telterel.ledene.teams.usecases.GetTeamMembersQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.updates.usecases.GetContactDiffQuery;
import com.telterel.ledene.workspaces.WorkspaceKeeper;
import com.telterel.ledene.workspaces.usecases.SetCurrentWorkspaceAction;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Wires each use case and view model by hand from the modules and providers. Every private builder
 * here returns a newly constructed object graph on each call. Only values fetched through a
 * Provider can be shared between graphs, and that depends on how each binding is scoped.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each of these is asked for its value with get() every time a dependent object is built.
     * Whether repeated calls return one instance or several is up to the binding behind the
     * provider, not this class.
     */
    private Provider<AccountKeeper> accountKeeperProvider;
    private Provider<CardQueue> cardQueueProvider;
    private Provider<ClusterCache> clusterCacheProvider;
    private Provider<FcDatabase> provideAppDatabaseProvider;
    private Provider<EventBus> provideEventBus$app_prodReleaseProvider;
    private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;
    private Provider<ObjectMapper> provideObjectMapper$app_prodReleaseProvider;
    private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;
    private Provider<SharedPreferences> provideSharedPreferences$app_prodReleaseProvider;
    private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;
    private Provider<SearchNormalizer> searchNormalizerProvider;
    private Provider<WorkspaceKeeper> workspaceKeeperProvider;
    /**
     * The modules are handed to static factory methods on every build rather than being wrapped in
     * providers. Values such as the context, storage directory and pretty-time formatter are
     * therefore requested from the module again each time.
     */
    private final AndroidModule androidModule;
    private final RoomModule roomModule;
    private final StorageModule storageModule;
    private final MiscModule miscModule;

    private RotateImageAction rotateImageAction() {
        return new RotateImageAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(this.androidModule), this.newPhotoPathQuery());
    }

    private VerifyExportCardsEnabledQuery verifyExportCardsEnabledQuery() {
        return new VerifyExportCardsEnabledQuery(this.providePreferenceProvider$app_prodReleaseProvider.get(), this.askPermissionAction());
    }

    private LoadBase64FromPathAction loadBase64FromPathAction() {
        return new LoadBase64FromPathAction(new GetFileForPathQuery(), new EncodeToBase64Action());
    }

    /**
     * Builds a fresh LoadBase64FromPathAction, with its own file query and encoder, for every
     * upload action.
     */
    private UploadCardAiAction uploadCardAiAction() {
        return new UploadCardAiAction(this.provideFullContactClient$app_prodReleaseProvider.get(), this.loadBase64FromPathAction());
    }

    /**
     * Each CardAiViewModel gets its own upload chain, so two view models never share an
     * UploadCardAiAction.
     */
    private CardAiViewModel cardAiViewModel() {
        return new CardAiViewModel(this.uploadCardAiAction(), new GetRandomUuidQuery());
    }

    private ExportCardsAction exportCardsAction() {
        return new ExportCardsAction(StorageModule_ProvideStorageDirectory$app_prodReleaseFactory.provideStorageDirectory$app_prodRelease(this.storageModule), this.provideStringProvider$app_prodReleaseProvider.get(), new TimeProvider());
    }

    /**
     * ExportCardsAction and its TimeProvider are rebuilt here. The card queue and account keeper
     * come from providers and are the only inputs that may be shared with other consumers.
     */
    private TranscribeCardAction transcribeCardAction() {
        return new TranscribeCardAction(this.exportCardsAction(), this.createPersonalContactQuery(), this.getBusinessCardListQuery(), this.getCurrentTeamQuery(), this.accountKeeperProvider.get(), this.saveFcContactAction(), new BuildCardQuery(), this.cardQueueProvider.get());
    }

    private UploadCardAiStatusAction uploadCardAiStatusAction() {
        return new UploadCardAiStatusAction(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    private FetchContactsInListQuery fetchContactsInListQuery() {
        return new FetchContactsInListQuery(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    private IndexDataBuilder indexDataBuilder() {
        return new IndexDataBuilder(new GetFormattedAddressQuery(), this.searchNormalizerProvider.get(), this.provideStringProvider$app_prodReleaseProvider.get(), this.contactLikeFormatter());
    }

    /**
     * The helper is produced by the room module from the database and object mapper providers.
     * Changing either binding changes what the batch importer writes with.
     */
    private ContactBatchDbHelper contactBatchDbHelper() {
        return RoomModule_ProvideContactBatchRepoFactory.provideContactBatchRepo(this.roomModule, this.provideAppDatabaseProvider.get(), this.provideObjectMapper$app_prodReleaseProvider.get());
    }

    private ContactBatchImporter contactBatchImporter() {
        return new ContactBatchImporter(this.clusterCacheProvider.get(), this.indexDataBuilder(), this.contactBatchDbHelper());
    }

    private BatchImportContactsAction batchImportContactsAction() {
        return new BatchImportContactsAction(this.contactRepo(), this.contactBatchImporter());
    }

    private UpdateReposAction updateReposAction() {
        return new UpdateReposAction(this.listRepo(), this.storedItemChangeNotificationHelper(), this.excessiveLogger());
    }

    private ImportContactsInListAction importContactsInListAction() {
        return new ImportContactsInListAction(this.fetchContactsInListQuery(), this.batchImportContactsAction(), this.updateReposAction(), this.excessiveLogger());
    }

    /**
     * Each call builds a whole new fetch, import and repo-update chain down to a new
     * FetchContactsInListQuery.
     */
    private SyncUnifiedListContactsAction syncUnifiedListContactsAction() {
        return new SyncUnifiedListContactsAction(this.getUnifiedListQuery(), this.importContactsInListAction());
    }

    /**
     * Constructs its own UploadCardAiStatusAction and a full unified-list sync chain. Nothing here
     * is reused from the caller's arguments.
     */
    private ApplyCardAiAction applyCardAiAction() {
        return new ApplyCardAiAction(this.uploadCardAiStatusAction(), new DeleteFileAction(), this.deleteContactAction(), this.syncUnifiedListContactsAction(), this.contactRepo());
    }

    /**
     * UploadCardAiStatusAction is built twice: once passed in directly and once inside
     * applyCardAiAction(). These are separate objects that share only what the client provider
     * returns. State held by one is not visible to the other.
     */
    private TranscribedCardAiViewModel transcribedCardAiViewModel() {
        return new TranscribedCardAiViewModel(new GetContactDiffQuery(), this.getContactQuery(), this.uploadCardAiStatusAction(), this.applyCardAiAction(), this.transcribeCardAction(), this.deleteContactAction());
    }

    private PersonalTagPickerViewModel personalTagPickerViewModel() {
        return new PersonalTagPickerViewModel(this.tagRepo(), this.getTagsForIdsQuery(), this.provideEventBus$app_prodReleaseProvider.get());
    }

    private BulkTagPickerViewModel bulkTagPickerViewModel() {
        return new BulkTagPickerViewModel(this.provideEventBus$app_prodReleaseProvider.get());
    }

    private SetCurrentWorkspaceAction setCurrentWorkspaceAction() {
        return new SetCurrentWorkspaceAction(this.providePreferenceProvider$app_prodReleaseProvider.get(), this.workspaceKeeperProvider.get());
    }

    private GetFlockTagsQuery getFlockTagsQuery() {
        return new GetFlockTagsQuery(this.teamTagRepo());
    }

    private GetTeamMembersQuery getTeamMembersQuery() {
        return new GetTeamMembersQuery(this.teamMemberRepo());
    }

    private AddFlockNoteAction addFlockNoteAction() {
        return new AddFlockNoteAction(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    private DeleteFlockNoteAction deleteFlockNoteAction() {
        return new DeleteFlockNoteAction(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    /**
     * The pretty-time formatter is requested from the misc module on every build. The add-note and
     * delete-note actions both receive the client through the same provider.
     */
    private TeamViewModel teamViewModel() {
        return new TeamViewModel(this.getFlockQuery(), this.getTeamQuery(), this.getFlockTagsQuery(), this.getTeamMembersQuery(), MiscModule_ProvidePrettyTimeFactory.providePrettyTime(this.miscModule), this.accountKeeperProvider.get(), this.addFlockNoteAction(), this.deleteFlockNoteAction(), this.provideStringProvider$app_prodReleaseProvider.get());
    }

    /**
     * contactLikeFormatter() is called again here, independently of the call made for the search
     * index builder.
     */
    private KnownByViewModel knownByViewModel() {
        return new KnownByViewModel(this.getFlockQuery(), this.getFlockKnownByMembersQuery(), new GetEmailIntentQuery(), this.provideStringProvider$app_prodReleaseProvider.get(), this.contactLikeFormatter(), this.accountKeeperProvider.get());
    }

    private ContactFieldViewModel contactFieldViewModel() {
        return new ContactFieldViewModel(this.providePreferenceProvider$app_prodReleaseProvider.get());
    }

    /**
     * Receives raw SharedPreferences alongside the account keeper, rather than going through the
     * preference provider used by the other view models.
     */
    private DebugPreferences debugPreferences() {
        return new DebugPreferences(this.accountKeeperProvider.get(), this.reindexClustersAction(), this.provideSharedPreferences$app_prodReleaseProvider.get(), this.notificationDispatcher(), this.getLogcatLogsQuery(), this.jobScheduleManager());
    }
}
