/*
 * Produces BillingBannerComponent objects from providers for preferences, a subscription-manager
 * action, an analytics tracker and an EventBus. get resolves the four providers in that order and
 * passes the results to newInstance, which calls the constructor. Every get call returns a
 * separate component.
 */
package com.telterel.ledene.contact_list.banner;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BillingBannerComponent_Factory implements Factory<BillingBannerComponent> {
  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<OpenSubscriptionManagerAction> openSubscriptionManagerActionProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public BillingBannerComponent_Factory(Provider<PreferenceProvider> preferencesProvider,
      Provider<OpenSubscriptionManagerAction> openSubscriptionManagerActionProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<EventBus> eventBusProvider) {
    this.preferencesProvider = preferencesProvider;
    this.openSubscriptionManagerActionProvider = openSubscriptionManagerActionProvider;
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BillingBannerComponent get() {
    // The providers are called one after another, left to right. If one throws, the later
    // providers are not called and no component is built.
    return newInstance(preferencesProvider.get(), openSubscriptionManagerActionProvider.get(), trackerProvider.get(), eventBusProvider.get());
  }

  public static BillingBannerComponent_Factory create(
      Provider<PreferenceProvider> preferencesProvider,
      Provider<OpenSubscriptionManagerAction> openSubscriptionManagerActionProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<EventBus> eventBusProvider) {
    return new BillingBannerComponent_Factory(preferencesProvider, openSubscriptionManagerActionProvider, trackerProvider, eventBusProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a component without any providers.
   * The arguments are passed to the constructor unchanged, including nulls.
   */
  public static BillingBannerComponent newInstance(
      PreferenceProvider preferences,
      OpenSubscriptionManagerAction openSubscriptionManagerAction, AnalyticsTracker tracker,
      EventBus eventBus) {
    return new BillingBannerComponent(preferences, openSubscriptionManagerAction, tracker, eventBus);
  }
}
