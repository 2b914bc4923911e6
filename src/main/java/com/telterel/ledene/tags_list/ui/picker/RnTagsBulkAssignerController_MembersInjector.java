/*
 * Sets the injected fields of an RnTagsBulkAssignerController. injectMembers draws one value from
 * each of its five providers and passes the event bus, both trackers and the request router to the
 * base and React controller injectors' static helpers, then assigns the bulk-assign view model
 * itself. The providers are stored as given and are not resolved until injectMembers runs.
 */
package com.telterel.ledene.tags_list.ui.picker;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnTagsBulkAssignerController_MembersInjector implements MembersInjector<RnTagsBulkAssignerController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Has the same type as analyticsTrackerProvider; it is the second tracker argument to the
   * constructor and to create, and it ends up in injectAppTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<RnTagsBulkAssignViewModel> viewModelProvider;

  public RnTagsBulkAssignerController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnTagsBulkAssignViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RnTagsBulkAssignerController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnTagsBulkAssignViewModel> viewModelProvider) {
    return new RnTagsBulkAssignerController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RnTagsBulkAssignerController instance) {
    // Superclass fields are set before the subclass's own view model; calling this again on the
    // same controller asks every provider anew and overwrites each field.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RnTagsBulkAssignerController instance,
      RnTagsBulkAssignViewModel viewModel) {
    // A plain field assignment, so viewModel must not be private; this can also be called on its
    // own to set the view model without providers.
    instance.viewModel = viewModel;
  }
}
