/*
 * Injects an RnTagPickerController after it is built. injectMembers takes one value from each of
 * five providers, sets the three base-controller fields and the request router through the other
 * injectors' static helpers, then sets the view model itself. The static create and
 * injectViewModel let callers build the injector, or set the view model directly without
 * providers.
 */
package com.telterel.ledene.tags_list.ui.picker;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnTagPickerController_MembersInjector implements MembersInjector<RnTagPickerController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Shares its type with analyticsTrackerProvider, so only the order of constructor arguments
   * decides that this one reaches injectAppTracker; swapping them still compiles but swaps the
   * trackers.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<RnTagPickerViewModel> viewModelProvider;

  public RnTagPickerController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnTagPickerViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RnTagPickerController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnTagPickerViewModel> viewModelProvider) {
    return new RnTagPickerController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RnTagPickerController instance) {
    // The order follows the class hierarchy: base-controller fields first, then the React
    // controller's router, then this class's own view model; each provider is asked exactly once
    // per call.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RnTagPickerController instance, RnTagPickerViewModel viewModel) {
    // Writes the field directly, so viewModel must stay visible to this package; whatever is
    // passed is assigned, null included.
    instance.viewModel = viewModel;
  }
}
