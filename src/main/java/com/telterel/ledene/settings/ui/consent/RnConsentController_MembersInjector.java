/*
 * Populates an RnConsentController from the base class outward: the event bus and both trackers
 * through BaseController_MembersInjector, the request router through
 * ReactController_MembersInjector, and last its own UpdatePrivacyDataAction. Every injectMembers
 * call asks all five providers again and overwrites each field, so injecting the same controller
 * twice replaces whatever the first pass stored.
 */
package com.telterel.ledene.settings.ui.consent;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;
import com.telterel.ledene.settings.usecase.UpdatePrivacyDataAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnConsentController_MembersInjector implements MembersInjector<RnConsentController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  /**
   * The only dependency specific to the consent controller; the other four providers mirror those
   * of ReactController_MembersInjector and must be passed in the same order.
   */
  private final Provider<UpdatePrivacyDataAction> updatePrivacyDataActionProvider;

  public RnConsentController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<UpdatePrivacyDataAction> updatePrivacyDataActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
    this.updatePrivacyDataActionProvider = updatePrivacyDataActionProvider;
  }

  public static MembersInjector<RnConsentController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<UpdatePrivacyDataAction> updatePrivacyDataActionProvider) {
    return new RnConsentController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider, updatePrivacyDataActionProvider);
  }

  @Override
  public void injectMembers(RnConsentController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    // Reuses the parent injector's static setter, whose package differs from this one; passing
    // this instance compiles because RnConsentController is a ReactController subtype.
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    injectUpdatePrivacyDataAction(instance, updatePrivacyDataActionProvider.get());
  }

  /**
   * Stores the action straight into the controller field with no null check; being static, it can
   * be called without building an injector.
   */
  public static void injectUpdatePrivacyDataAction(RnConsentController instance,
      UpdatePrivacyDataAction updatePrivacyDataAction) {
    instance.updatePrivacyDataAction = updatePrivacyDataAction;
  }
}
