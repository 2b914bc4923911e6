/*
 * Fills the injected fields of a MergeAllDoneStateController as a Dagger MembersInjector.
 * injectMembers pulls one value from each of four providers and sets the event bus and both
 * trackers through the BaseController helpers. It then sets the view model through the
 * AllDoneStateController helper, which also accepts this controller type.
 */
package com.telterel.ledene.assistant.ui.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MergeAllDoneStateController_MembersInjector implements MembersInjector<MergeAllDoneStateController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Same type as analyticsTrackerProvider; position alone decides that this one becomes the app
  // tracker.
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  // Supplies an AllDoneStateViewModel, the same type the Update variant's injector supplies.
  private final Provider<AllDoneStateViewModel> viewModelProvider;

  public MergeAllDoneStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<AllDoneStateViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MergeAllDoneStateController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<AllDoneStateViewModel> viewModelProvider) {
    return new MergeAllDoneStateController_MembersInjector(
        eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(MergeAllDoneStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    // The view model is set last, after the base fields. It comes from the shared
    // AllDoneStateController helper rather than from a setter defined in this class.
    AllDoneStateController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
