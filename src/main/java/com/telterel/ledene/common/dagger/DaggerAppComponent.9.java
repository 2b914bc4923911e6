package com.telterel.ledene.common.dagger;

import com.telterel.ledene.FCApp;
import com.telterel.ledene.FCApp_MembersInjector;
import com.telterel.ledene.account.ui.AccountEditController;
import com.telterel.ledene.account.ui.AccountReadController;
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController;
import com.telterel.ledene.assistant.ui.AssistantController;
import com.telterel.ledene.assistant.ui.empty_states.AssitantNoConsentStateController;
import com.telterel.ledene.assistant.ui.empty_states.MergeAllDoneStateController;
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateController;
import com.telterel.ledene.assistant.ui.empty_states.UpdateAllDoneStateController;
import com.telterel.ledene.assistant.updates.ui.UpdatesController;
import com.telterel.ledene.bottom_tabs.ui.TabbedController;
import com.telterel.ledene.card_reader.camera.single.CameraSingleController;
import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.sync.CardSyncJob;
import com.telterel.ledene.card_reader.sync.CardSyncJob_MembersInjector;
import com.telterel.ledene.card_reader.ui.ai.CardAiController;
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController;
import com.telterel.ledene.card_reader.ui.preview.CardCapturePreviewController;
import com.telterel.ledene.common.account.ConsentActivity;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.account.ConsentSyncJob;
import com.telterel.ledene.common.account.ConsentSyncJob_MembersInjector;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.connectors.WebviewConnector;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.ui.BootstrapActivity;
import com.telterel.ledene.common.ui.BootstrapActivity_MembersInjector;
import com.telterel.ledene.common.ui.ControllerActivity;
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController;
import com.telterel.ledene.common.ui.StaticViewController;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.contact_edit.ui.ContactEditController;
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogController;
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogController;
import com.telterel.ledene.contact_list.empty_states.EmptyCardsStateController;
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateController;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyTagStateController;
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateController;
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateController;
import com.telterel.ledene.contact_list.ui.BulkListController;
import com.telterel.ledene.contact_list.ui.MultiListController;
import com.telterel.ledene.contact_list.ui.MyListController;
import com.telterel.ledene.contact_list.ui.TeamBulkListController;
import com.telterel.ledene.contact_list.ui.TeamListController;
import com.telterel.ledene.contact_view.company.CompanyErrorStateController;
import com.telterel.ledene.contact_view.company.CompanyInfoController;
import com.telterel.ledene.contact_view.company.CompanyRootController;
import com.telterel.ledene.contact_view.failed_card.FailedCardController;
import com.telterel.ledene.contact_view.photo.PhotoController;
import com.telterel.ledene.contact_view.ui.ContactReadController;
import com.telterel.ledene.contact_view.ui.FlockReadController;
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController;
import com.telterel.ledene.login.TermsDialog;
import com.telterel.ledene.login.ui.LoginActivity;
import com.telterel.ledene.login.ui.SignSuccessDialog;
import com.telterel.ledene.login.ui.WelcomeController;
import com.telterel.ledene.login.ui.form.BaseLoginFormController;
import com.telterel.ledene.login.ui.form.BaseSignInController;
import com.telterel.ledene.login.ui.form.ReauthFormController;
import com.telterel.ledene.login.ui.form.RegistrationFormController;
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader;
import com.telterel.ledene.multi_rw.MultiRwController;
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.jobs.PushSettingsUploadJob;
import com.telterel.ledene.push.jobs.PushSettingsUploadJob_MembersInjector;
import com.telterel.ledene.push.push_settings.PushSettingsController;
import com.telterel.ledene.push.receiver.DeferredNotificationReceiver;
import com.telterel.ledene.push.receiver.DeferredNotificationReceiver_MembersInjector;
import com.telterel.ledene.push.services.FirebaseMessageService;
import com.telterel.ledene.push.services.FirebaseMessageService_MembersInjector;
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldOrderController;
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksController;
import com.telterel.ledene.settings.ui.debug.DebugController;
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsController;
import com.telterel.ledene.settings.ui.referral.ReferralController;
import com.telterel.ledene.settings.ui.settings.SettingsController;
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController;
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesController;
import com.telterel.ledene.store.manage.ManageSubscriptionController;
import com.telterel.ledene.store.ui.StoreController;
import com.telterel.ledene.support.ui.SupportTicketController;
import com.telterel.ledene.sync.SyncJob;
import com.telterel.ledene.sync.SyncJob_MembersInjector;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJob;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJob_MembersInjector;
import com.telterel.ledene.tags_list.ui.TagAssignerController;
import com.telterel.ledene.tags_list.ui.TagListController;
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerController;
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController;
import com.telterel.ledene.teams.tags.TeamTagPickerController;
import com.telterel.ledene.teams.ui.TeamController;
import com.telterel.ledene.teams.ui.knownby.KnownByController;
import com.telterel.ledene.updates.ui.ContactUpdateController;
import com.telterel.ledene.util.IntentWrapper;
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Generated component implementation: injection entry points for the app's
 * services, jobs, activities and controllers, and the helpers that fill
 * their members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The helpers below call get() on these providers at injection time, not when the component is
   * built. Whether a call returns a shared or a new object is up to the provider itself.
   */
  private Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private Provider<AuthKeeper> authKeeperProvider;

  private Provider<CardQueue> cardQueueProvider;

  private Provider<ConsentKeeper> consentKeeperProvider;

  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;

  private Provider<Picasso> providePicasso$app_prodReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  private Provider<Synchronizer> synchronizerProvider;

  /**
   * Members are set one at a time, in the order written. If a get() call or a factory method
   * throws partway through, the fields set before it stay set and the later ones keep their
   * previous values. The same instance that came in is returned, not a copy.
   */
  private FCApp injectFCApp(FCApp instance) {
    FCApp_MembersInjector.injectAppForegroundStateTracker(
        instance, appForegroundStateTrackerProvider.get());
    FCApp_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    // This is a direct method call, not a provider lookup, so it runs again each time FCApp is
    // injected.
    FCApp_MembersInjector.injectEnsureNotificationChannelsExist(
        instance, ensureNotificationChannelsAction());
    return instance;
  }

  /**
   * Both members come from factory methods that run again on each injection. Two injections of
   * separate jobs each get their own result of these calls.
   */
  private DeviceContactUploadJob injectDeviceContactUploadJob(DeviceContactUploadJob instance) {
    DeviceContactUploadJob_MembersInjector.injectStatusTracker(
        instance, deviceContactUploadJobStatusTracker());
    DeviceContactUploadJob_MembersInjector.injectSyncDeviceContactsAction(
        instance, syncDeviceContactsAction());
    return instance;
  }

  /**
   * The synchronizer comes from its provider, while the rescheduler is produced by a method call
   * per injection.
   */
  private SyncJob injectSyncJob(SyncJob instance) {
    SyncJob_MembersInjector.injectSynchronizer(instance, synchronizerProvider.get());
    SyncJob_MembersInjector.injectJobRescheduler(instance, syncJobRescheduler());
    return instance;
  }

  /**
   * The upload action is the only member this job receives from the component.
   */
  private PushSettingsUploadJob injectPushSettingsUploadJob(PushSettingsUploadJob instance) {
    PushSettingsUploadJob_MembersInjector.injectUploadAction(
        instance, uploadPushSettingsAction());
    return instance;
  }

  /**
   * ConsentSyncJob receives just the ConsentKeeper, taken from its provider at the moment of
   * injection.
   */
  private ConsentSyncJob injectConsentSyncJob(ConsentSyncJob instance) {
    ConsentSyncJob_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    return instance;
  }

  /**
   * This order only fixes the sequence in which each dependency is obtained. It says nothing about
   * the order in which BootstrapActivity uses them. Reordering these calls changes which
   * dependency is built first, and which fields stay unset if an earlier one throws.
   */
  private BootstrapActivity injectBootstrapActivity(BootstrapActivity instance) {
    BootstrapActivity_MembersInjector.injectMigrationManager(instance, migrationManager());
    BootstrapActivity_MembersInjector.injectEnsureUnifiedListId(
        instance, ensureUnifiedListIdAction());
    BootstrapActivity_MembersInjector.injectGetStartupIntentQuery(
        instance, getStartupIntentQuery());
    // Only AuthKeeper and the preference provider come from provider fields here. Every other
    // BootstrapActivity member comes from a factory method that runs again on each injection.
    BootstrapActivity_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    BootstrapActivity_MembersInjector.injectIdentityTracker(instance, identityTracker());
    BootstrapActivity_MembersInjector.injectRefreshAppVersionStatusAction(
        instance, refreshAppVersionStatusAction());
    BootstrapActivity_MembersInjector.injectPreferenceProvider(
        instance, providePreferenceProvider$app_prodReleaseProvider.get());
    BootstrapActivity_MembersInjector.injectSyncOnboardingCompletedQuery(
        instance, syncOnboardingCompletedQuery());
    return instance;
  }

  /**
   * The dispatcher is produced by a method call on every injection, so each receiver instance is
   * handed the result of its own call.
   */
  private DeferredNotificationReceiver injectDeferredNotificationReceiver(
      DeferredNotificationReceiver instance) {
    DeferredNotificationReceiver_MembersInjector.injectNotificationDispatcher(
        instance, notificationDispatcher());
    return instance;
  }

  /**
   * The message handler is obtained before the token refresh action. If building the handler
   * throws, the refresh action is never set.
   */
  private FirebaseMessageService injectFirebaseMessageService(FirebaseMessageService instance) {
    FirebaseMessageService_MembersInjector.injectHandleMessageAction(
        instance, handleFirebaseMessageAction());
    FirebaseMessageService_MembersInjector.injectRefreshFirebaseTokenAction(
        instance, refreshFirebaseTokenAction());
    return instance;
  }

  /**
   * The queue comes from its provider, while the schedule action is built by a method call on each
   * injection of a CardSyncJob.
   */
  private CardSyncJob injectCardSyncJob(CardSyncJob instance) {
    CardSyncJob_MembersInjector.injectCardQueue(instance, cardQueueProvider.get());
    CardSyncJob_MembersInjector.injectScheduleSync(instance, scheduleSyncAction());
    return instance;
  }

  @Override
  public FullContactClient fcClient() {
    // Returns whatever the provider hands out; nothing is constructed or cached in this method.
    return provideFullContactClient$app_prodReleaseProvider.get();
  }

  @Override
  public ImageFetcher imageFetcher() {
    // A new ImageFetcher is built on every call, so no two callers share one. Only the Picasso
    // argument comes from a provider, and networkHelper() is called again each time.
    return new ImageFetcher(networkHelper(), providePicasso$app_prodReleaseProvider.get());
  }

  /**
   * The public inject methods return nothing. The helper's return value is dropped because the
   * caller already holds the instance.
   */
  @Override
  public void inject(FCApp app) {
    injectFCApp(app);
  }

  @Override
  public void inject(FirebaseMessageService instance) {
    injectFirebaseMessageService(instance);
  }

  @Override
  public void inject(CardSyncJob instance) {
    injectCardSyncJob(instance);
  }

  @Override
  public void inject(DeviceContactUploadJob instance) {
    injectDeviceContactUploadJob(instance);
  }

  @Override
  public void inject(SyncJob instance) {
    injectSyncJob(instance);
  }

  @Override
  public void inject(PushSettingsUploadJob instance) {
    injectPushSettingsUploadJob(instance);
  }

  @Override
  public void inject(ConsentSyncJob instance) {
    injectConsentSyncJob(instance);
  }

  @Override
  public void inject(DeferredNotificationReceiver instance) {
    injectDeferredNotificationReceiver(instance);
  }

  @Override
  public void inject(BootstrapActivity instance) {
    injectBootstrapActivity(instance);
  }

  /**
   * Each inject overload only forwards to its matching helper. All member setting happens inside
   * the helper.
   */
  @Override
  public void inject(LoginActivity instance) {
    injectLoginActivity(instance);
  }

  @Override
  public void inject(OAuthConnectionActivity instance) {
    injectOAuthConnectionActivity(instance);
  }

  /**
   * Overload choice is static, so callers must pass the most specific type whose members they need
   * set.
   */
  @Override
  public void inject(ControllerActivity instance) {
    injectControllerActivity(instance);
  }

  @Override
  public void inject(ConsentActivity instance) {
    injectConsentActivity(instance);
  }

  @Override
  public void inject(WebviewConnector instance) {
    injectWebviewConnector(instance);
  }

  @Override
  public void inject(IntentWrapper instance) {
    injectIntentWrapper(instance);
  }

  @Override
  public void inject(WelcomeController instance) {
    injectWelcomeController(instance);
  }

  /**
   * The overload is chosen by the argument's static type at compile time. A
   * RegistrationFormController passed as a BaseLoginFormController therefore goes through this
   * method, not the one for RegistrationFormController.
   */
  @Override
  public void inject(BaseLoginFormController instance) {
    injectBaseLoginFormController(instance);
  }

  @Override
  public void inject(BaseSignInController instance) {
    injectBaseSignInController(instance);
  }

  @Override
  public void inject(RegistrationFormController instance) {
    injectRegistrationFormController(instance);
  }

  @Override
  public void inject(ReauthFormController instance) {
    injectReauthFormController(instance);
  }

  @Override
  public void inject(TabbedController instance) {
    injectTabbedController(instance);
  }

  @Override
  public void inject(SettingsController instance) {
    injectSettingsController(instance);
  }

  @Override
  public void inject(PrivacySettingsController instance) {
    injectPrivacySettingsController(instance);
  }

  @Override
  public void inject(PushSettingsController instance) {
    injectPushSettingsController(instance);
  }

  @Override
  public void inject(ClusterActionDialogController instance) {
    injectClusterActionDialogController(instance);
  }

  @Override
  public void inject(FlockActionDialogController instance) {
    injectFlockActionDialogController(instance);
  }

  @Override
  public void inject(AssistantController instance) {
    injectAssistantController(instance);
  }

  @Override
  public void inject(MergeAllDoneStateController instance) {
    injectMergeAllDoneStateController(instance);
  }

  @Override
  public void inject(UpdateAllDoneStateController instance) {
    injectUpdateAllDoneStateController(instance);
  }

  @Override
  public void inject(NoUpdatesStateController instance) {
    injectNoUpdatesStateController(instance);
  }

  @Override
  public void inject(AssitantNoConsentStateController instance) {
    injectAssitantNoConsentStateController(instance);
  }

  @Override
  public void inject(MyListController instance) {
    injectMyListController(instance);
  }

  @Override
  public void inject(TeamListController instance) {
    injectTeamListController(instance);
  }

  @Override
  public void inject(DuplicatesListController instance) {
    injectDuplicatesListController(instance);
  }

  @Override
  public void inject(DuplicatesGroupController instance) {
    injectDuplicatesGroupController(instance);
  }

  @Override
  public void inject(UpdatesController instance) {
    injectUpdatesController(instance);
  }

  @Override
  public void inject(TagListController instance) {
    injectTagListController(instance);
  }

  @Override
  public void inject(TagAssignerController instance) {
    injectTagAssignerController(instance);
  }

  @Override
  public void inject(MultiListController instance) {
    injectMultiListController(instance);
  }

  @Override
  public void inject(TeamTagPickerController instance) {
    injectTeamTagPickerController(instance);
  }

  @Override
  public void inject(StaticViewController instance) {
    injectStaticViewController(instance);
  }

  @Override
  public void inject(MissingPermissionStateController instance) {
    injectMissingPermissionStateController(instance);
  }

  @Override
  public void inject(MyListEmptyStateController instance) {
    injectMyListEmptyStateController(instance);
  }

  @Override
  public void inject(MyListEmptyTagStateController instance) {
    injectMyListEmptyTagStateController(instance);
  }

  @Override
  public void inject(EmptyCardsStateController instance) {
    injectEmptyCardsStateController(instance);
  }

  @Override
  public void inject(SigExDisabledStateController instance) {
    injectSigExDisabledStateController(instance);
  }

  @Override
  public void inject(NoConnectionEmptyStateController instance) {
    injectNoConnectionEmptyStateController(instance);
  }

  @Override
  public void inject(TeamsEndedEmptyStateController instance) {
    injectTeamsEndedEmptyStateController(instance);
  }

  @Override
  public void inject(SupportTicketController instance) {
    injectSupportTicketController(instance);
  }

  @Override
  public void inject(BulkListController instance) {
    injectBulkListController(instance);
  }

  @Override
  public void inject(TeamBulkListController instance) {
    injectTeamBulkListController(instance);
  }

  @Override
  public void inject(StoreController instance) {
    injectStoreController(instance);
  }

  @Override
  public void inject(ManageSubscriptionController instance) {
    injectManageSubscriptionController(instance);
  }

  @Override
  public void inject(SyncSourcesController instance) {
    injectSyncSourcesController(instance);
  }

  @Override
  public void inject(SyncSourceSettingsController instance) {
    injectSyncSourceSettingsController(instance);
  }

  @Override
  public void inject(DeviceAddressBooksController instance) {
    injectDeviceAddressBooksController(instance);
  }

  @Override
  public void inject(MultiRwController instance) {
    injectMultiRwController(instance);
  }

  @Override
  public void inject(AccountReadController instance) {
    injectAccountReadController(instance);
  }

  @Override
  public void inject(AccountEditController instance) {
    injectAccountEditController(instance);
  }

  @Override
  public void inject(CompanyRootController instance) {
    injectCompanyRootController(instance);
  }

  @Override
  public void inject(CompanyErrorStateController instance) {
    injectCompanyErrorStateController(instance);
  }

  @Override
  public void inject(CompanyInfoController instance) {
    injectCompanyInfoController(instance);
  }

  @Override
  public void inject(ContactEditController instance) {
    injectContactEditController(instance);
  }

  @Override
  public void inject(ContactUpdateController instance) {
    injectContactUpdateController(instance);
  }

  @Override
  public void inject(FailedCardController instance) {
    injectFailedCardController(instance);
  }

  @Override
  public void inject(ReferralController instance) {
    injectReferralController(instance);
  }

  @Override
  public void inject(ContactReadController instance) {
    injectContactReadController(instance);
  }

  @Override
  public void inject(FlockReadController instance) {
    injectFlockReadController(instance);
  }

  @Override
  public void inject(CameraSingleController instance) {
    injectCameraSingleController(instance);
  }

  @Override
  public void inject(CardCapturePreviewController instance) {
    injectCardCapturePreviewController(instance);
  }

  @Override
  public void inject(CardAiController instance) {
    injectCardAiController(instance);
  }

  @Override
  public void inject(TranscribedCardAiController instance) {
    injectTranscribedCardAiController(instance);
  }

  @Override
  public void inject(PersonalTagPickerController instance) {
    injectPersonalTagPickerController(instance);
  }

  @Override
  public void inject(BulkTagPickerController instance) {
    injectBulkTagPickerController(instance);
  }

  @Override
  public void inject(WorkspaceSwitcherController instance) {
    injectWorkspaceSwitcherController(instance);
  }

  @Override
  public void inject(TeamController instance) {
    injectTeamController(instance);
  }

  @Override
  public void inject(KnownByController instance) {
    injectKnownByController(instance);
  }

  @Override
  public void inject(ContactFieldOrderController instance) {
    injectContactFieldOrderController(instance);
  }

  @Override
  public void inject(DebugController instance) {
    injectDebugController(instance);
  }

  @Override
  public void inject(PhotoController instance) {
    injectPhotoController(instance);
  }

  @Override
  public void inject(TermsDialog instance) {
    injectTermsDialog(instance);
  }

  @Override
  public void inject(SignSuccessDialog instance) {
    injectSignSuccessDialog(instance);
  }

  @Override
  public void inject(OnboardingScreenHeader instance) {
    injectOnboardingScreenHeader(instance);
  }
}
