/*
 * Fills the injectable fields of a TabbedController from five Dagger providers, in the same way as
 * the updates controller injector but without a sync action. injectMembers resolves every provider
 * once per call. It sets the event bus and both trackers through BaseController_MembersInjector
 * first, then sets the view model and controller intents directly.
 */
package com.telterel.ledene.bottom_tabs.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TabbedController_MembersInjector implements MembersInjector<TabbedController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This has the same type as appTrackerProvider, so the two are told apart only by their argument
   * positions in the constructor and in create.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TabbedViewModel> viewModelProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public TabbedController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TabbedViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<TabbedController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TabbedViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new TabbedController_MembersInjector(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        viewModelProvider,
        controllerIntentsProvider);
  }

  /**
   * Each call asks the providers again, so a second injection of the same controller overwrites
   * all five fields.
   */
  @Override
  public void injectMembers(TabbedController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * The direct field writes need TabbedController's viewModel and controllerIntents to be
   * non-private and in this package; these static helpers also let a caller set one field without
   * running the whole injector.
   */
  public static void injectViewModel(
      TabbedController instance, TabbedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectControllerIntents(
      TabbedController instance, ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
