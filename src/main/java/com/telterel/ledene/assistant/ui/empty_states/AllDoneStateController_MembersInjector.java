/*
 * Fills the dependency fields of an already built AllDoneStateController from four providers
 * captured at construction. injectMembers sets the event bus and the two trackers through the
 * base-controller injector first, then stores the AllDoneStateViewModel directly.
 */
package com.telterel.ledene.assistant.ui.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AllDoneStateController_MembersInjector implements MembersInjector<AllDoneStateController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Same AnalyticsTracker type as appTrackerProvider; the constructor and create rely on argument
   * position alone to keep the two trackers in their own fields.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<AllDoneStateViewModel> viewModelProvider;

  public AllDoneStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AllDoneStateViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllDoneStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AllDoneStateViewModel> viewModelProvider) {
    return new AllDoneStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AllDoneStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Each provider's get() runs once per injectMembers call, so injecting the same controller
    // twice asks every provider again and overwrites the fields.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Usable without a provider; it assigns the field directly, so viewModel must not be private.
   */
  public static void injectViewModel(AllDoneStateController instance,
      AllDoneStateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
