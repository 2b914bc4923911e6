package com.telterel.ledene.common.dagger;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.bottom_tabs.ui.TabbedController;
import com.telterel.ledene.bottom_tabs.ui.TabbedController_MembersInjector;
import com.telterel.ledene.common.account.ConsentActivity;
import com.telterel.ledene.common.account.ConsentActivity_MembersInjector;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.connectors.WebviewConnector;
import com.telterel.ledene.common.connectors.WebviewConnector_MembersInjector;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.system.CustomTabLauncher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerActivity;
import com.telterel.ledene.common.ui.ControllerActivity_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetSmsIntentQuery;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogController_MembersInjector;
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogController;
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogController_MembersInjector;
import com.telterel.ledene.login.ui.LoginActivity;
import com.telterel.ledene.login.ui.LoginActivity_MembersInjector;
import com.telterel.ledene.login.ui.WelcomeController;
import com.telterel.ledene.login.ui.WelcomeController_MembersInjector;
import com.telterel.ledene.login.ui.form.BaseLoginFormController;
import com.telterel.ledene.login.ui.form.BaseLoginFormController_MembersInjector;
import com.telterel.ledene.login.ui.form.BaseSignInController;
import com.telterel.ledene.login.ui.form.BaseSignInController_MembersInjector;
import com.telterel.ledene.login.ui.form.ReauthFormController;
import com.telterel.ledene.login.ui.form.ReauthFormController_MembersInjector;
import com.telterel.ledene.login.ui.form.RegistrationFormController;
import com.telterel.ledene.login.ui.form.RegistrationFormController_MembersInjector;
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity;
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity_MembersInjector;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.push_settings.PushSettingsController;
import com.telterel.ledene.push.push_settings.PushSettingsController_MembersInjector;
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsController;
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsController_MembersInjector;
import com.telterel.ledene.settings.ui.settings.SettingsController;
import com.telterel.ledene.settings.ui.settings.SettingsController_MembersInjector;
import com.telterel.ledene.settings.usecase.GetPrivacySettingsRowsQuery;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.ui.BaseActivity_MembersInjector;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.util.IntentWrapper;
import com.telterel.ledene.util.IntentWrapper_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Component that fills the injectable members of activities, controllers and helpers. Each inject
 * method takes an already constructed instance, sets its members and returns that same instance.
 * The methods only assign members, so an instance must pass through its method before it reads any
 * of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are read at injection time through get(). Whether get() hands back a shared
   * instance or a new one depends on how each provider was built, not on these call sites.
   */
  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  private Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  private Provider<AuthKeeper> authKeeperProvider;

  private Provider<ConsentKeeper> consentKeeperProvider;

  private Provider<AccountKeeper> accountKeeperProvider;

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  private Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private Provider<LogoutAction> logoutActionProvider;

  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  private Provider<CustomTabLauncher> customTabLauncherProvider;

  private Provider<SyncSourcesSettings> syncSourcesSettingsProvider;

  /**
   * Used directly in injectIntentWrapper instead of through a Provider field.
   */
  private final ClientModule clientModule;

  /**
   * Members declared in the base activity are set first, then those of ControllerActivity, then
   * LoginActivity's own. Any member added to a base class must also be added to every method that
   * injects a subclass of it.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    // DoubleCheck.lazy defers the provider's get() until the activity first calls get() on the
    // Lazy. Later calls on that same Lazy return the first value. The tracker and logout action
    // are therefore not created for activities that never use them.
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    // A new ControllerIntents is created for every injected instance, so no two targets share one.
    BaseActivity_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    ControllerActivity_MembersInjector.injectAppShortcuts(instance, appShortcutsComponent());
    LoginActivity_MembersInjector.injectRefreshFirebaseTokenAction(instance, refreshFirebaseTokenAction());
    LoginActivity_MembersInjector.injectSyncOnboardingCompletedQuery(instance, syncOnboardingCompletedQuery());
    LoginActivity_MembersInjector.injectTryIntentAction(instance, new TryIntentAction());
    // Busboy and app trackers are different objects. Both LoginActivity trackers must keep their
    // own provider.
    LoginActivity_MembersInjector.injectBusboyAnalyticsTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    LoginActivity_MembersInjector.injectAppAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    LoginActivity_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    LoginActivity_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    LoginActivity_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    LoginActivity_MembersInjector.injectJobScheduleManager(instance, jobScheduleManager());
    LoginActivity_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_prodReleaseProvider.get());
    return instance;
  }

  /**
   * Gets the base activity members but, unlike LoginActivity and ControllerActivity, no app
   * shortcuts.
   */
  private OAuthConnectionActivity injectOAuthConnectionActivity(
      OAuthConnectionActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    OAuthConnectionActivity_MembersInjector.injectGetListQuery(instance, getListWithIdQuery());
    OAuthConnectionActivity_MembersInjector.injectAbSettings(instance, syncSourcesSettingsProvider.get());
    OAuthConnectionActivity_MembersInjector.injectSourceHelper(instance, addSourceHelper());
    OAuthConnectionActivity_MembersInjector.injectUpdateSigexStatusAction(instance, updateSigexStatusAction());
    return instance;
  }

  /**
   * Base activity members plus app shortcuts. LoginActivity repeats this same sequence before its
   * own members.
   */
  private ControllerActivity injectControllerActivity(ControllerActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    ControllerActivity_MembersInjector.injectAppShortcuts(instance, appShortcutsComponent());
    return instance;
  }

  /**
   * Sets no base activity members. The event bus, foreground tracker, logout action and
   * ControllerIntents stay unset here.
   */
  private ConsentActivity injectConsentActivity(ConsentActivity instance) {
    ConsentActivity_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    ConsentActivity_MembersInjector.injectTracker(instance, appAnalyticsTrackerProvider.get());
    ConsentActivity_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    return instance;
  }

  /**
   * Only the auth keeper and string provider are set.
   */
  private WebviewConnector injectWebviewConnector(WebviewConnector instance) {
    WebviewConnector_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    WebviewConnector_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    return instance;
  }

  /**
   * The broadcast manager comes straight from the module factory on each call rather than from a
   * stored Provider.
   */
  private IntentWrapper injectIntentWrapper(IntentWrapper instance) {
    // The analytics tracker set here is the Busboy one, not the Amplitude one.
    IntentWrapper_MembersInjector.injectBroadcastManager(instance, ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory.provideLocalBroadcastManager$app_prodRelease(clientModule));
    IntentWrapper_MembersInjector.injectAnalyticsTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  /**
   * Every controller gets the same three base members first: event bus, Busboy tracker as the
   * busboy tracker, and Amplitude tracker as the app tracker. Both trackers are
   * Provider<AnalyticsTracker>, so swapping them still compiles and silently sends events to the
   * other tracker.
   */
  private WelcomeController injectWelcomeController(WelcomeController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    WelcomeController_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    return instance;
  }

  /**
   * This block of eight BaseLoginFormController members is repeated in the sign-in, registration
   * and reauth methods. A change to the base form's members must be made in all four places.
   */
  private BaseLoginFormController injectBaseLoginFormController(
      BaseLoginFormController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    return instance;
  }

  /**
   * Base form members followed by the two login actions and TryIntentAction. ReauthFormController
   * repeats this whole sequence.
   */
  private BaseSignInController injectBaseSignInController(BaseSignInController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    // Helper methods such as loginWithEmailAction() are called once per injected controller.
    BaseSignInController_MembersInjector.injectEmailLoginAction(instance, loginWithEmailAction());
    BaseSignInController_MembersInjector.injectSsoLoginAction(instance, loginWithSsoAction());
    BaseSignInController_MembersInjector.injectTryIntentAction(instance, new TryIntentAction());
    return instance;
  }

  /**
   * Registration shares the base form members but takes register actions instead of the sign-in
   * login actions.
   */
  private RegistrationFormController injectRegistrationFormController(
      RegistrationFormController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    RegistrationFormController_MembersInjector.injectSsoRegisterAction(instance, registerWithSsoAction());
    RegistrationFormController_MembersInjector.injectEmailRegistrationAction(instance, registerWithEmailAction());
    return instance;
  }

  /**
   * Same members as BaseSignInController, plus a logout action.
   */
  private ReauthFormController injectReauthFormController(ReauthFormController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    BaseSignInController_MembersInjector.injectEmailLoginAction(instance, loginWithEmailAction());
    BaseSignInController_MembersInjector.injectSsoLoginAction(instance, loginWithSsoAction());
    BaseSignInController_MembersInjector.injectTryIntentAction(instance, new TryIntentAction());
    // The logout action is lazy here, as in the activities, so it is only created if the
    // controller asks for it.
    ReauthFormController_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    return instance;
  }

  /**
   * Gets its own ControllerIntents instance, separate from the one its hosting activity receives.
   */
  private TabbedController injectTabbedController(TabbedController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TabbedController_MembersInjector.injectViewModel(instance, tabbedViewModel());
    TabbedController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  /**
   * SettingsController takes both a fresh ControllerIntents and the custom tab launcher from the
   * shared provider.
   */
  private SettingsController injectSettingsController(SettingsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SettingsController_MembersInjector.injectViewModel(instance, settingsViewModel());
    SettingsController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    // Read from customTabLauncherProvider, the same provider PrivacySettingsController uses.
    SettingsController_MembersInjector.injectTabLauncher(instance, customTabLauncherProvider.get());
    SettingsController_MembersInjector.injectAskPermissionAction(instance, askPermissionAction());
    SettingsController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    SettingsController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    SettingsController_MembersInjector.injectGetDeviceContactsPermissionsStatusQuery(instance, getDeviceContactsPermissionsStatusQuery());
    SettingsController_MembersInjector.injectIsPermissionGivenQuery(instance, isPermissionGivenQuery());
    SettingsController_MembersInjector.injectGetSettingsRowsQuery(instance, getSettingsRowsQuery());
    return instance;
  }

  /**
   * The privacy rows query is created with new, not taken from a provider. Each controller gets
   * its own instance.
   */
  private PrivacySettingsController injectPrivacySettingsController(
      PrivacySettingsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    PrivacySettingsController_MembersInjector.injectViewModel(instance, privacySettingsViewModel());
    // Created directly, like the ControllerIntents instances.
    PrivacySettingsController_MembersInjector.injectGetPrivacySettingsRowsQuery(instance, new GetPrivacySettingsRowsQuery());
    PrivacySettingsController_MembersInjector.injectTabLauncher(instance, customTabLauncherProvider.get());
    PrivacySettingsController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  /**
   * Only the base controller members and the view model are set.
   */
  private PushSettingsController injectPushSettingsController(PushSettingsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    PushSettingsController_MembersInjector.injectViewModel(instance, pushSettingsViewModel());
    return instance;
  }

  /**
   * ContactActionDialogController members are set before ClusterActionDialogController's own view
   * model, following the class hierarchy order used throughout this component.
   */
  private ClusterActionDialogController injectClusterActionDialogController(
      ClusterActionDialogController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ContactActionDialogController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    ContactActionDialogController_MembersInjector.injectCallPhoneAction(instance, callPhoneAction());
    ContactActionDialogController_MembersInjector.injectSharer(instance, contactSharer());
    ContactActionDialogController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetContactActionsQuery(instance, getContactActionsQuery());
    ContactActionDialogController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    // The email and SMS intent queries are new per instance, like ControllerIntents.
    ContactActionDialogController_MembersInjector.injectGetEmailIntentQuery(instance, new GetEmailIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetSmsIntentQuery(instance, new GetSmsIntentQuery());
    ClusterActionDialogController_MembersInjector.injectViewModel(instance, clusterActionDialogViewModel());
    return instance;
  }
}
