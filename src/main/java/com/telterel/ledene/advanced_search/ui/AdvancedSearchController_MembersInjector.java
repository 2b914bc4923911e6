/*
 * Fills the injected fields of an AdvancedSearchController after it exists, as a Dagger
 * MembersInjector. The three providers are stored at construction and queried only inside
 * injectMembers. That method pulls one value from each provider and passes it to the
 * BaseController helpers, so every field set here belongs to the base controller layer.
 */
package com.telterel.ledene.advanced_search.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvancedSearchController_MembersInjector implements MembersInjector<AdvancedSearchController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Second AnalyticsTracker source. The two tracker providers share a type and are told apart only
  // by position: the first goes to the busboy tracker and this one to the app tracker.
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  public AdvancedSearchController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
  }

  public static MembersInjector<AdvancedSearchController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider) {
    return new AdvancedSearchController_MembersInjector(
        eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider);
  }

  @Override
  public void injectMembers(AdvancedSearchController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
  }
}
