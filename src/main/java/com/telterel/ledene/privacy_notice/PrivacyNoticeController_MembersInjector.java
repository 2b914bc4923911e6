/*
 * Fills the dependency fields of an already constructed PrivacyNoticeController from four
 * providers supplied at construction. The static create method only stores the providers, and
 * nothing is fetched until injectMembers runs. That method calls get() on each provider once per
 * injection and hands the results to the static setters of BaseController_MembersInjector and
 * ReactController_MembersInjector.
 */
package com.telterel.ledene.privacy_notice;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PrivacyNoticeController_MembersInjector implements MembersInjector<PrivacyNoticeController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Has the same type as analyticsTrackerProvider but is kept separate so the two tracker fields
   * can receive different instances; the pairing in injectMembers decides which tracker lands in
   * which field.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  public PrivacyNoticeController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
  }

  public static MembersInjector<PrivacyNoticeController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider) {
    return new PrivacyNoticeController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider);
  }

  @Override
  public void injectMembers(PrivacyNoticeController instance) {
    // The providers are read at injection time, so injecting the same instance twice fetches every
    // value again; the BaseController fields are set before the ReactController field.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    // Swapping the two tracker providers between these lines would silently swap which tracker
    // each field receives.
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
  }
}
