/*
 * Fills the dependency fields of an already built AssitantNoConsentStateController, which, unlike
 * the AllDone and NoUpdates state controllers, receives no view model. After the base-controller
 * injector sets the event bus and the two trackers, a ControllerIntents value is stored in the
 * controller's own field. The four providers are captured once and read anew on every
 * injectMembers call.
 */
package com.telterel.ledene.assistant.ui.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AssitantNoConsentStateController_MembersInjector implements MembersInjector<AssitantNoConsentStateController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Typed the same as appTrackerProvider, so only argument order keeps the two trackers apart;
   * swapping them compiles silently.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public AssitantNoConsentStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<AssitantNoConsentStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new AssitantNoConsentStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(AssitantNoConsentStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Runs after the base fields are set, matching the order in which the providers were passed
    // in.
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * Static so a caller with a ready ControllerIntents can set it without a provider; the direct
   * assignment needs the field to be visible in this package.
   */
  public static void injectControllerIntents(AssitantNoConsentStateController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
