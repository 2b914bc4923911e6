/*
 * Fills the injected fields of an UpdateAllDoneStateController as a Dagger MembersInjector,
 * matching the Merge variant field for field. Four providers are held from construction, and
 * injectMembers draws one value from each. It hands them to the BaseController helpers for the
 * event bus and both trackers, then to the AllDoneStateController helper for the view model.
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
public final class UpdateAllDoneStateController_MembersInjector implements MembersInjector<UpdateAllDoneStateController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Positional twin of analyticsTrackerProvider, sharing its type. It feeds injectAppTracker, so
  // swapping the two constructor arguments compiles but exchanges the trackers.
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<AllDoneStateViewModel> viewModelProvider;

  public UpdateAllDoneStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<AllDoneStateViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UpdateAllDoneStateController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<AllDoneStateViewModel> viewModelProvider) {
    return new UpdateAllDoneStateController_MembersInjector(
        eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, viewModelProvider);
  }

  // Provider values are fetched at injection time, with one get per provider per call, not when
  // the injector is built.
  @Override
  public void injectMembers(UpdateAllDoneStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    AllDoneStateController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
