/*
 * Fills the injected fields of an RnAdvancedSearchController as a Dagger MembersInjector.
 * injectMembers first sets the three base controller fields through the BaseController helpers,
 * then sets the request router through the ReactController helper. It draws one value from each
 * stored provider at that moment rather than at construction.
 */
package com.telterel.ledene.advanced_search.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RnAdvancedSearchController_MembersInjector implements MembersInjector<RnAdvancedSearchController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  // The only dependency beyond the base controller set; it supplies the React controller layer's
  // request router.
  private final Provider<RnRequestRouter> requestRouterProvider;

  public RnAdvancedSearchController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
  }

  // Static factory equivalent to the constructor. The argument order must match the constructor's,
  // since the two AnalyticsTracker providers have the same type and a swap would still compile but
  // send the trackers to the wrong fields.
  public static MembersInjector<RnAdvancedSearchController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider) {
    return new RnAdvancedSearchController_MembersInjector(
        eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider);
  }

  @Override
  public void injectMembers(RnAdvancedSearchController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
  }
}
