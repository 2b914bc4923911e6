/*
 * Fills a CompanyErrorStateController with the event bus and two AnalyticsTracker values. Each
 * value comes from its Provider through BaseController_MembersInjector's static setters, one get()
 * per provider on every injectMembers call.
 */
package com.telterel.ledene.contact_view.company;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CompanyErrorStateController_MembersInjector implements MembersInjector<CompanyErrorStateController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Same type as the provider above, so only its position in the constructor picks the app
   * tracker. Reordering the arguments would silently exchange the two trackers.
   */
  private final Provider<AnalyticsTracker> secondAnalyticsTrackerProvider;

  public CompanyErrorStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.secondAnalyticsTrackerProvider = secondAnalyticsTrackerProvider;
  }

  /**
   * Static factory that matches the constructor, with parameters in the same order.
   */
  public static MembersInjector<CompanyErrorStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    return new CompanyErrorStateController_MembersInjector(eventBusProvider, analyticsTrackerProvider, secondAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CompanyErrorStateController instance) {
    // Every field set here is declared on the base controller. Nothing specific to this controller
    // is injected.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, secondAnalyticsTrackerProvider.get());
  }
}
