/*
 * Fills an RnDatePickerController with the three BaseController fields and the React request
 * router. Each injectMembers call resolves all four providers once and hands the values to the
 * static setters of the base and React injectors. The controller adds no injected fields of its
 * own.
 */
package com.telterel.ledene.contact_edit.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnDatePickerController_MembersInjector implements MembersInjector<RnDatePickerController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Second AnalyticsTracker provider. Because both trackers have the same type, swapping them in
   * the constructor or in create compiles without error but sends each tracker to the other field.
   */
  private final Provider<AnalyticsTracker> secondAnalyticsTrackerProvider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  public RnDatePickerController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider,
      Provider<RnRequestRouter> requestRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.secondAnalyticsTrackerProvider = secondAnalyticsTrackerProvider;
    this.requestRouterProvider = requestRouterProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same four providers in the same order.
   */
  public static MembersInjector<RnDatePickerController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider,
      Provider<RnRequestRouter> requestRouterProvider) {
    return new RnDatePickerController_MembersInjector(eventBusProvider, analyticsTrackerProvider, secondAnalyticsTrackerProvider, requestRouterProvider);
  }

  @Override
  public void injectMembers(RnDatePickerController instance) {
    // Base-controller fields are set before the React router, following the order of the class
    // hierarchy.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, secondAnalyticsTrackerProvider.get());
    // This is the only dependency beyond the base set. It is set through
    // ReactController_MembersInjector because the field is declared on the React controller level.
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
  }
}
