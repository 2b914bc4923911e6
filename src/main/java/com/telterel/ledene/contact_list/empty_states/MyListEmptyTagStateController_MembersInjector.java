/*
 * Fills the fields of an existing MyListEmptyTagStateController. The event bus and both analytics
 * trackers go through BaseController_MembersInjector, then it gets its own
 * MyListEmptyStateViewModel and ControllerIntents. The view model class is the same one
 * MyListEmptyStateController receives, and its factory builds it from a PreferenceProvider.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyListEmptyTagStateController_MembersInjector implements MembersInjector<MyListEmptyTagStateController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The two AnalyticsTracker providers are kept apart so the busboy and app tracker fields may be
   * bound to different instances. Swapping them would still compile.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<MyListEmptyStateViewModel> viewModelProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public MyListEmptyTagStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MyListEmptyStateViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<MyListEmptyTagStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MyListEmptyStateViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new MyListEmptyTagStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(MyListEmptyTagStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  public static void injectViewModel(MyListEmptyTagStateController instance,
      MyListEmptyStateViewModel viewModel) {
    // Plain field assignment with no null check; viewModel must be reachable from this package.
    instance.viewModel = viewModel;
  }

  public static void injectControllerIntents(MyListEmptyTagStateController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
