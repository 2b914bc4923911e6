/*
 * Declares how already-constructed objects get their dependencies filled in. Each inject overload
 * takes one instance of a receiving type and works only by side effect on it, while the two
 * accessors at the end hand shared objects to code that is never passed through inject. A caller
 * builds or receives its object, calls the overload for its type, and only then reads the members
 * meant to be filled. The interface holds no state; which concrete objects arrive, and how long
 * they live, is decided by whatever implements it.
 */
package com.telterel.ledene.common.dagger

import com.telterel.ledene.FCApp
import com.telterel.ledene.account.ui.AccountEditController
import com.telterel.ledene.account.ui.AccountReadController
import com.telterel.ledene.advanced_search.ui.AdvancedSearchController
import com.telterel.ledene.advanced_search.ui.RnAdvancedSearchController
import com.telterel.ledene.advanced_search.ui.RnAdvancedSearchResultsController
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController
import com.telterel.ledene.assistant.ui.AssistantController
import com.telterel.ledene.assistant.ui.empty_states.AssitantNoConsentStateController
import com.telterel.ledene.assistant.ui.empty_states.MergeAllDoneStateController
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateController
import com.telterel.ledene.assistant.ui.empty_states.UpdateAllDoneStateController
import com.telterel.ledene.assistant.updates.ui.UpdatesController
import com.telterel.ledene.bottom_tabs.ui.TabbedController
import com.telterel.ledene.card_reader.camera.single.CameraSingleController
import com.telterel.ledene.card_reader.sync.CardSyncJob
import com.telterel.ledene.card_reader.ui.RnCardInfoController
import com.telterel.ledene.card_reader.ui.ai.CardAiController
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController
import com.telterel.ledene.card_reader.ui.preview.CardCapturePreviewController
import com.telterel.ledene.common.account.ConsentActivity
import com.telterel.ledene.common.account.ConsentSyncJob
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.connectors.WebviewConnector
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController
import com.telterel.ledene.common.ui.StaticViewController
import com.telterel.ledene.contact_edit.ui.ContactEditController
import com.telterel.ledene.contact_edit.ui.RnDatePickerController
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogController
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogController
import com.telterel.ledene.contact_list.empty_states.EmptyCardsStateController
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateController
import com.telterel.ledene.contact_list.empty_states.MyListEmptyTagStateController
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateController
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateController
import com.telterel.ledene.contact_list.ui.BulkListController
import com.telterel.ledene.contact_list.ui.MultiListController
import com.telterel.ledene.contact_list.ui.MyListController
import com.telterel.ledene.contact_list.ui.TeamBulkListController
import com.telterel.ledene.contact_list.ui.TeamListController
import com.telterel.ledene.contact_view.company.CompanyErrorStateController
import com.telterel.ledene.contact_view.company.CompanyInfoController
import com.telterel.ledene.contact_view.company.CompanyRootController
import com.telterel.ledene.contact_view.failed_card.FailedCardController
import com.telterel.ledene.contact_view.photo.PhotoController
import com.telterel.ledene.contact_view.ui.ContactReadController
import com.telterel.ledene.contact_view.ui.FlockReadController
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController
import com.telterel.ledene.login.TermsDialog
import com.telterel.ledene.login.ui.LoginActivity
import com.telterel.ledene.login.ui.SignSuccessDialog
import com.telterel.ledene.login.ui.WelcomeController
import com.telterel.ledene.login.ui.form.BaseLoginFormController
import com.telterel.ledene.login.ui.form.BaseSignInController
import com.telterel.ledene.login.ui.form.ReauthFormController
import com.telterel.ledene.login.ui.form.RegistrationFormController
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader
import com.telterel.ledene.multi_rw.MultiRwController
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity
import com.telterel.ledene.onboarding.ui.RnOnboardingController
import com.telterel.ledene.privacy_notice.PrivacyNoticeController
import com.telterel.ledene.push.jobs.PushSettingsUploadJob
import com.telterel.ledene.push.push_settings.PushSettingsController
import com.telterel.ledene.push.receiver.DeferredNotificationReceiver
import com.telterel.ledene.push.services.FirebaseMessageService
import com.telterel.ledene.settings.ui.consent.RnConsentController
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldOrderController
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksController
import com.telterel.ledene.settings.ui.debug.DebugController
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsController
import com.telterel.ledene.settings.ui.referral.ReferralController
import com.telterel.ledene.settings.ui.settings.SettingsController
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesController
import com.telterel.ledene.store.manage.ManageSubscriptionController
import com.telterel.ledene.store.ui.RnCardPackStoreController
import com.telterel.ledene.store.ui.RnPremiumStoreController
import com.telterel.ledene.store.ui.StoreController
import com.telterel.ledene.support.ui.SupportTicketController
import com.telterel.ledene.sync.SyncJob
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJob
import com.telterel.ledene.tags_list.ui.TagAssignerController
import com.telterel.ledene.tags_list.ui.TagListController
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerController
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController
import com.telterel.ledene.tags_list.ui.picker.RnTagPickerController
import com.telterel.ledene.tags_list.ui.picker.RnTagsBulkAssignerController
import com.telterel.ledene.team_onboarding.RnTeamOnboardingController
import com.telterel.ledene.teams.tags.RnTeamTagAssignerController
import com.telterel.ledene.teams.tags.TeamTagPickerController
import com.telterel.ledene.teams.ui.TeamController
import com.telterel.ledene.teams.ui.knownby.KnownByController
import com.telterel.ledene.updates.ui.ContactUpdateController
import com.telterel.ledene.util.IntentWrapper
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController

/**
 * Kotlin chooses among these overloads by the compile-time type of the argument, and only the
 * parameter type counts, not its name. A new receiving class therefore needs its own line here:
 * without one, a call either fails to compile or binds to the overload of a listed supertype,
 * whose implementation then sees the argument only as that supertype.
 */
interface AppComponent {
    /**
     * Overload for FCApp; like every inject here it fills an existing instance and returns
     * nothing, so the caller keeps its own reference to the object.
     */
    fun inject(app: FCApp)
    fun inject(activity: ControllerActivity)
    fun inject(activity: BootstrapActivity)
    fun inject(activity: OAuthConnectionActivity)
    /**
     * WebviewConnector sits among the screen-like types here; any object can receive its
     * dependencies this way as long as it is passed in before it reads them.
     */
    fun inject(connector: WebviewConnector)
    fun inject(controller: TabbedController)
    fun inject(controller: ContactReadController)
    fun inject(controller: PhotoController)
    fun inject(controller: ContactEditController)
    fun inject(controller: DebugController)
    fun inject(controller: CardSyncJob)
    /**
     * SyncJob and the other Job-named types further down follow the same rule: each must be passed
     * to its overload before its work reads any member this interface supplies.
     */
    fun inject(job: SyncJob)
    fun inject(controller: WorkspaceSwitcherController)
    fun inject(controller: AccountReadController)
    fun inject(job: PushSettingsUploadJob)
    fun inject(controller: ReferralController)
    fun inject(controller: CardAiController)
    fun inject(controller: TranscribedCardAiController)
    fun inject(controller: CardCapturePreviewController)
    fun inject(controller: CameraSingleController)
    fun inject(activity: ConsentActivity)
    fun inject(job: ConsentSyncJob)
    /**
     * DeferredNotificationReceiver and FirebaseMessageService use the same call pattern as the
     * screens, so each must call inject on itself before reading anything it expects to be filled.
     */
    fun inject(receiver: DeferredNotificationReceiver)
    fun inject(service: FirebaseMessageService)
    fun inject(controller: PushSettingsController)
    /**
     * SignSuccessDialog and TermsDialog use the same contract; the overload fills one instance, so
     * every new dialog object needs its own call.
     */
    fun inject(dialog: SignSuccessDialog)
    fun inject(controller: FailedCardController)
    fun inject(controller: DuplicatesGroupController)
    fun inject(dialog: TermsDialog)
    fun inject(job: DeviceContactUploadJob)
    fun inject(controller: SyncSourcesController)
    fun inject(controller: SyncSourceSettingsController)
    fun inject(dialog: ClusterActionDialogController)
    fun inject(view: OnboardingScreenHeader)
    /**
     * Two of the four login-form overloads here take Base-prefixed types. If the other two extend
     * one of them, a call such as inject(this) placed inside the base class binds to the base
     * overload even when the runtime object is a subclass, because the choice is fixed at compile
     * time; a subclass-typed argument is needed to reach the subclass overload.
     */
    fun inject(reauthFormController: ReauthFormController)
    fun inject(registrationFormController: RegistrationFormController)
    fun inject(baseSignInController: BaseSignInController)
    fun inject(baseLoginFormController: BaseLoginFormController)
    fun inject(loginActivity: LoginActivity)
    fun inject(controller: WelcomeController)
    fun inject(controller: BulkListController)
    fun inject(storeController: StoreController)
    fun inject(manageSubscriptionController: ManageSubscriptionController)
    fun inject(controller: TagAssignerController)
    fun inject(controller: PersonalTagPickerController)
    fun inject(controller: BulkTagPickerController)
    fun inject(controller: TagListController)
    fun inject(controller: PrivacySettingsController)
    fun inject(controller: ContactFieldOrderController)
    fun inject(intentWrapper: IntentWrapper)
    fun inject(teamController: TeamController)
    /**
     * MyListController and TeamListController each have their own overload, as do
     * BulkListController and TeamBulkListController, so each class must call inject with itself
     * typed as its own class.
     */
    fun inject(controller: MyListController)
    fun inject(controller: TeamListController)
    fun inject(controller: StaticViewController)
    fun inject(controller: AssistantController)
    fun inject(controller: UpdatesController)
    fun inject(flockActionDialog: FlockActionDialogController)
    fun inject(teamTagPickerController: TeamTagPickerController)
    fun inject(companyInfoController: CompanyInfoController)
    fun inject(companyRootController: CompanyRootController)
    fun inject(companyErrorStateController: CompanyErrorStateController)
    /**
     * Each empty-state type gets a separate overload despite the shared naming pattern; two
     * overloads with the same parameter type would be a conflicting declaration and fail to
     * compile, so each type may appear only once in this list.
     */
    fun inject(updateAllDoneStateController: UpdateAllDoneStateController)
    fun inject(duplicatesListController: DuplicatesListController)
    fun inject(controller: ContactUpdateController)
    fun inject(teamBulkListController: TeamBulkListController)
    fun inject(mergeAllDoneStateController: MergeAllDoneStateController)
    fun inject(noUpdatesStateController: NoUpdatesStateController)
    fun inject(assitantNoConsentStateController: AssitantNoConsentStateController)
    fun inject(controller: MultiRwController)
    fun inject(controller: MyListEmptyTagStateController)
    fun inject(dialog: FlockReadController)
    fun inject(controller: TeamsEndedEmptyStateController)
    fun inject(controller: MissingPermissionStateController)
    fun inject(controller: EmptyCardsStateController)
    fun inject(controller: DeviceAddressBooksController)
    fun inject(controller: MultiListController)
    fun inject(controller: AccountEditController)
    fun inject(controller: SettingsController)
    fun inject(controller: NoConnectionEmptyStateController)
    fun inject(controller: SupportTicketController)
    fun inject(controller: KnownByController)
    fun inject(controller: SigExDisabledStateController)
    fun inject(controller: MyListEmptyStateController)
    fun inject(controller: AdvancedSearchController)
    fun inject(controller: RnAdvancedSearchController)
    fun inject(controller: RnAdvancedSearchResultsController)
    fun inject(controller: RnCardInfoController)
    fun inject(controller: RnDatePickerController)
    fun inject(controller: RnOnboardingController)
    fun inject(controller: PrivacyNoticeController)
    /**
     * If a receiving class ever implements two unrelated types that both have overloads here,
     * passing it would be an ambiguous call and fail to compile, so receiving types must stay
     * distinct.
     */
    fun inject(controller: RnConsentController)
    fun inject(controller: RnCardPackStoreController)
    fun inject(controller: RnPremiumStoreController)
    fun inject(controller: RnTagPickerController)
    fun inject(controller: RnTagsBulkAssignerController)
    fun inject(controller: RnTeamOnboardingController)
    fun inject(controller: RnTeamTagAssignerController)
    /**
     * Gives an ImageFetcher to callers that hold this interface but are not passed through an
     * inject overload; whether repeated calls share one instance is left to the implementing
     * class.
     */
    fun imageFetcher(): ImageFetcher
    /**
     * Same pattern for FullContactClient: code can pull the client on demand instead of declaring
     * it as a member to be filled.
     */
    fun fcClient(): FullContactClient
}
