/*
 * Fills the dependencies that BaseTagController inherits from its base controller, for any
 * view-model type T: injectMembers takes one value from each of three providers and hands them to
 * the BaseController_MembersInjector helpers, which set the event bus and the two trackers.
 */
package com.telterel.ledene.tags_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseTagController_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseTagController<T>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Has the same type as analyticsTrackerProvider, so the compiler cannot catch the two being
   * swapped; the first feeds injectBusboyTracker and this one feeds injectAppTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  public BaseTagController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseTagController<T>> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider) {
    return new BaseTagController_MembersInjector<T>(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider);
  }

  @Override
  public void injectMembers(BaseTagController<T> instance) {
    // Each call asks every provider again; whether that gives a fresh or a shared object depends
    // on how the provider was bound.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
  }
}
