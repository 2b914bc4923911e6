/*
 * Fills the dependency fields of an already built NoUpdatesStateController from four providers
 * held for the injector's lifetime. The event bus and both trackers go through the base-controller
 * injector, then the NoUpdatesStateViewModel is assigned directly.
 */
package com.telterel.ledene.assistant.ui.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NoUpdatesStateController_MembersInjector implements MembersInjector<NoUpdatesStateController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Same AnalyticsTracker type as appTrackerProvider; nothing but argument position keeps the two
   * trackers from being swapped.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<NoUpdatesStateViewModel> viewModelProvider;

  public NoUpdatesStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<NoUpdatesStateViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NoUpdatesStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<NoUpdatesStateViewModel> viewModelProvider) {
    return new NoUpdatesStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NoUpdatesStateController instance) {
    // Each get() here runs once per injectMembers call; a second injection of the same controller
    // fetches new values and overwrites the old ones.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static helper reusable without a provider; the plain field write requires viewModel to be
   * non-private.
   */
  public static void injectViewModel(NoUpdatesStateController instance,
      NoUpdatesStateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
