/*
 * Fills the injectable fields of a ReactController. injectMembers takes one value from each of the
 * four providers and writes them in order: the three base-controller fields through
 * BaseController_MembersInjector, then requestRouter. The static injectRequestRouter is the shared
 * setter that the injectors for ReactController subtypes, such as the consent and store
 * controllers, call so that this field is written in one place.
 */
package com.telterel.ledene.react.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.BaseViewModel;
import com.telterel.ledene.react.handler.RnRequestRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReactController_MembersInjector<T extends BaseViewModel> implements MembersInjector<ReactController<T>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Has the same type as analyticsTrackerProvider, so only its position tells the two apart: this
   * one feeds injectAppTracker and the first feeds injectBusboyTracker. Swapping them in the
   * constructor would still compile but would put each tracker into the other field.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  public ReactController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<ReactController<T>> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider) {
    return new ReactController_MembersInjector<T>(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider);
  }

  @Override
  public void injectMembers(ReactController<T> instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    injectRequestRouter(instance, requestRouterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null router is stored as given; injectors
   * in other packages reach the field only through this method.
   */
  public static <T extends BaseViewModel> void injectRequestRouter(
      ReactController<T> instance, RnRequestRouter requestRouter) {
    instance.requestRouter = requestRouter;
  }
}
