/*
 * Fills the fields of an existing MyListEmptyStateController. The event bus and both analytics
 * trackers go through BaseController_MembersInjector, then its MyListEmptyStateViewModel and
 * ControllerIntents are set. MyListEmptyTagStateController is injected with the same set of
 * providers in the same order, including this view model type.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyListEmptyStateController_MembersInjector implements MembersInjector<MyListEmptyStateController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * Asked again on every injectMembers call, so two controllers share one view model only if the
   * binding behind this provider is scoped.
   */
  private final Provider<MyListEmptyStateViewModel> viewModelProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public MyListEmptyStateController_MembersInjector(Provider<EventBus> eventBusProvider,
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

  public static MembersInjector<MyListEmptyStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MyListEmptyStateViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new MyListEmptyStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(MyListEmptyStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * Plain field assignment with no null check; viewModel must be visible from this package for the
   * write to compile.
   */
  public static void injectViewModel(MyListEmptyStateController instance,
      MyListEmptyStateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectControllerIntents(MyListEmptyStateController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
