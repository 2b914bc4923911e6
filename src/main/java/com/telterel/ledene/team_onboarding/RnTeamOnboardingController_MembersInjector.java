/*
 * Sets the injected fields of an RnTeamOnboardingController. injectMembers draws one value from
 * each of five providers, fills the base-controller event bus and trackers and the React
 * controller's request router through the other injectors' helpers, and then assigns the
 * ScheduleSyncAction this controller holds. It takes no view model.
 */
package com.telterel.ledene.team_onboarding;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnTeamOnboardingController_MembersInjector implements MembersInjector<RnTeamOnboardingController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Has the same type as analyticsTrackerProvider; only its position in the constructor keeps the
   * busboy and app trackers apart, and a swap would still compile.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public RnTeamOnboardingController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  public static MembersInjector<RnTeamOnboardingController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    // Returns the injector typed as MembersInjector; it holds the providers without asking any of
    // them.
    return new RnTeamOnboardingController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider, scheduleSyncActionProvider);
  }

  @Override
  public void injectMembers(RnTeamOnboardingController instance) {
    // Fields are set from the base class outward to this class; a provider that throws stops the
    // call part-way, leaving the later fields as they were.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
  }

  public static void injectScheduleSyncAction(RnTeamOnboardingController instance,
      ScheduleSyncAction scheduleSyncAction) {
    // A direct assignment, so scheduleSyncAction must be reachable from this package; callers may
    // use this alone to put in another action.
    instance.scheduleSyncAction = scheduleSyncAction;
  }
}
