/*
 * Fills the three injectable fields of a BaseController for any view-model type T. injectMembers
 * pulls one value from each provider and writes it through the static setters, which subclass
 * injectors also call directly to set the same fields. Two separate AnalyticsTracker providers are
 * kept, so the busboy and app trackers can be bound to different objects even though they share a
 * type.
 */
package com.telterel.ledene.common.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseController_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseController<T>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  public BaseController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseController<T>> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider) {
    return new BaseController_MembersInjector<T>(eventBusProvider, busboyTrackerProvider, appTrackerProvider);
  }

  /**
   * Fields are assigned in a fixed order (event bus, busboy tracker, app tracker), and each
   * provider is queried once per call.
   */
  @Override
  public void injectMembers(BaseController<T> instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectBusboyTracker(instance, busboyTrackerProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
  }

  /**
   * Static, so injectors for subclasses such as NoConnectionEmptyStateController_MembersInjector
   * can set this field without holding an instance of this class.
   */
  public static <T extends BaseViewModel> void injectEventBus(BaseController<T> instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static <T extends BaseViewModel> void injectBusboyTracker(BaseController<T> instance,
      AnalyticsTracker busboyTracker) {
    instance.busboyTracker = busboyTracker;
  }

  public static <T extends BaseViewModel> void injectAppTracker(BaseController<T> instance,
      AnalyticsTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
