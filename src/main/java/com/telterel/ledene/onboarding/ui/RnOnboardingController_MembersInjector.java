/*
 * Fills the injectable fields of an RnOnboardingController from fourteen providers. The providers
 * are captured once, through the constructor or the static create method, and nothing is resolved
 * until injectMembers runs. Each injectMembers call asks every provider for a value with get and
 * passes it to a setter: first the EventBus and the two trackers through
 * BaseController_MembersInjector, then the request router through ReactController_MembersInjector,
 * then the controller's own ten fields through the static inject methods of this class. Those
 * static setters can also be called on their own to set a single field.
 */
package com.telterel.ledene.onboarding.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.source_connector.AddSourceHelper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceContactsPermissionsStatusQuery;
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;
import com.telterel.ledene.common.usecase.permissions.OpenPermissionsSettingsAction;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.onboarding.usecase.SetOnboardingFinishedAction;
import com.telterel.ledene.onboarding.usecase.SetOnboardingSavedStepAction;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnOnboardingController_MembersInjector implements MembersInjector<RnOnboardingController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same type as secondAnalyticsTrackerProvider, so only argument position tells the two
   * apart; this one feeds injectBusboyTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Feeds injectAppTracker; swapping it with analyticsTrackerProvider in a constructor or create
   * call still compiles but sends each tracker to the other field.
   */
  private final Provider<AnalyticsTracker> secondAnalyticsTrackerProvider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<RnOnboardingViewModel> viewModelProvider;

  private final Provider<AddSourceHelper> addSourceHelperProvider;

  private final Provider<OpenPermissionsSettingsAction> openPermissionsActionProvider;

  private final Provider<SetOnboardingSavedStepAction> setOnboardingSavedStepActionProvider;

  private final Provider<SetOnboardingFinishedAction> onboardingFinishedActionProvider;

  private final Provider<GetDeviceContactsPermissionsStatusQuery> getDeviceContactsPermissionsStatusQueryProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<AskPermissionAction> askPermissionActionProvider;

  /**
   * Only stores the providers and calls none of them; the parameter order must stay in step with
   * create, because both tracker parameters share a type and a mismatch would not be caught by the
   * compiler.
   */
  public RnOnboardingController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnOnboardingViewModel> viewModelProvider,
      Provider<AddSourceHelper> addSourceHelperProvider,
      Provider<OpenPermissionsSettingsAction> openPermissionsActionProvider,
      Provider<SetOnboardingSavedStepAction> setOnboardingSavedStepActionProvider,
      Provider<SetOnboardingFinishedAction> onboardingFinishedActionProvider,
      Provider<GetDeviceContactsPermissionsStatusQuery> getDeviceContactsPermissionsStatusQueryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.secondAnalyticsTrackerProvider = secondAnalyticsTrackerProvider;
    this.requestRouterProvider = requestRouterProvider;
    this.viewModelProvider = viewModelProvider;
    this.addSourceHelperProvider = addSourceHelperProvider;
    this.openPermissionsActionProvider = openPermissionsActionProvider;
    this.setOnboardingSavedStepActionProvider = setOnboardingSavedStepActionProvider;
    this.onboardingFinishedActionProvider = onboardingFinishedActionProvider;
    this.getDeviceContactsPermissionsStatusQueryProvider = getDeviceContactsPermissionsStatusQueryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.askPermissionActionProvider = askPermissionActionProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the result as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<RnOnboardingController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnOnboardingViewModel> viewModelProvider,
      Provider<AddSourceHelper> addSourceHelperProvider,
      Provider<OpenPermissionsSettingsAction> openPermissionsActionProvider,
      Provider<SetOnboardingSavedStepAction> setOnboardingSavedStepActionProvider,
      Provider<SetOnboardingFinishedAction> onboardingFinishedActionProvider,
      Provider<GetDeviceContactsPermissionsStatusQuery> getDeviceContactsPermissionsStatusQueryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    return new RnOnboardingController_MembersInjector(
        eventBusProvider,
        analyticsTrackerProvider,
        secondAnalyticsTrackerProvider,
        requestRouterProvider,
        viewModelProvider,
        addSourceHelperProvider,
        openPermissionsActionProvider,
        setOnboardingSavedStepActionProvider,
        onboardingFinishedActionProvider,
        getDeviceContactsPermissionsStatusQueryProvider,
        crashlyticsManagerProvider,
        controllerIntentsProvider,
        scheduleSyncActionProvider,
        askPermissionActionProvider);
  }

  /**
   * Every call runs get on all fourteen providers again, so whether the controller receives shared
   * or freshly built objects depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(RnOnboardingController instance) {
    // Fields higher in the class hierarchy are filled first: BaseController's three, then
    // ReactController's router, then this controller's own fields.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The first tracker provider goes to the busboy tracker slot here and the second to the app
    // tracker slot on the next line, matching the constructor's argument order.
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, secondAnalyticsTrackerProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    // From here on the static setters of this class are used, one per field declared on
    // RnOnboardingController itself.
    injectViewModel(instance, viewModelProvider.get());
    injectAddSourceHelper(instance, addSourceHelperProvider.get());
    injectOpenPermissionsAction(instance, openPermissionsActionProvider.get());
    injectSetOnboardingSavedStepAction(instance, setOnboardingSavedStepActionProvider.get());
    injectOnboardingFinishedAction(instance, onboardingFinishedActionProvider.get());
    injectGetDeviceContactsPermissionsStatusQuery(instance, getDeviceContactsPermissionsStatusQueryProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectAskPermissionAction(instance, askPermissionActionProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because this class is in
   * RnOnboardingController's package and the field is not private; making any of these fields
   * private breaks the matching setter.
   */
  public static void injectViewModel(RnOnboardingController instance,
      RnOnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAddSourceHelper(RnOnboardingController instance,
      AddSourceHelper addSourceHelper) {
    instance.addSourceHelper = addSourceHelper;
  }

  public static void injectOpenPermissionsAction(RnOnboardingController instance,
      OpenPermissionsSettingsAction openPermissionsAction) {
    instance.openPermissionsAction = openPermissionsAction;
  }

  public static void injectSetOnboardingSavedStepAction(RnOnboardingController instance,
      SetOnboardingSavedStepAction setOnboardingSavedStepAction) {
    instance.setOnboardingSavedStepAction = setOnboardingSavedStepAction;
  }

  public static void injectOnboardingFinishedAction(RnOnboardingController instance,
      SetOnboardingFinishedAction onboardingFinishedAction) {
    instance.onboardingFinishedAction = onboardingFinishedAction;
  }

  public static void injectGetDeviceContactsPermissionsStatusQuery(
      RnOnboardingController instance,
      GetDeviceContactsPermissionsStatusQuery getDeviceContactsPermissionsStatusQuery) {
    instance.getDeviceContactsPermissionsStatusQuery = getDeviceContactsPermissionsStatusQuery;
  }

  public static void injectCrashlyticsManager(RnOnboardingController instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectControllerIntents(RnOnboardingController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static void injectScheduleSyncAction(RnOnboardingController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  /**
   * Like every setter here it does no null check, so a null argument is stored on the controller
   * as given.
   */
  public static void injectAskPermissionAction(RnOnboardingController instance,
      AskPermissionAction askPermissionAction) {
    instance.askPermissionAction = askPermissionAction;
  }
}
