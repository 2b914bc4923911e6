/*
 * Fills the dependency fields of an already built AssistantController: each injectMembers call
 * takes one value from each of four stored providers, passes the event bus and both trackers to
 * the base-controller injector, then sets the view model.
 */
package com.telterel.ledene.assistant.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AssistantController_MembersInjector implements MembersInjector<AssistantController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Shares the AnalyticsTracker type with appTrackerProvider, so only argument position tells them
   * apart; swapping them compiles but crosses the two tracker fields.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<AssistantViewModel> viewModelProvider;

  public AssistantController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AssistantViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AssistantController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AssistantViewModel> viewModelProvider) {
    return new AssistantController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AssistantController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a caller holding a view model can set it without a provider; the direct write needs
   * viewModel to be non-private and visible in this package.
   */
  public static void injectViewModel(AssistantController instance, AssistantViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
