/*
 * Injects NoConnectionEmptyStateController. It reuses BaseController_MembersInjector's static
 * setters for the three inherited fields and then sets the controller's own NetworkHelper. It
 * keeps one provider for each of the four values and calls each provider once per injectMembers.
 */
package com.telterel.ledene.common.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.util.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NoConnectionEmptyStateController_MembersInjector implements MembersInjector<NoConnectionEmptyStateController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public NoConnectionEmptyStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<NoConnectionEmptyStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new NoConnectionEmptyStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, networkHelperProvider);
  }

  @Override
  public void injectMembers(NoConnectionEmptyStateController instance) {
    // Inherited fields are set through the base injector's static setters rather than an instance
    // of it. This class needs no BaseController_MembersInjector object and feeds those setters
    // from its own providers.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // The subclass field is written after the three base fields, so each call sets all four fields
    // in a fixed order.
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  public static void injectNetworkHelper(NoConnectionEmptyStateController instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
