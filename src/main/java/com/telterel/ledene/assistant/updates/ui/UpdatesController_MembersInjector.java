/*
 * Fills the injectable fields of an UpdatesController from six Dagger providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers calls get() on each provider once per call. It sets the three fields shared with
 * the base controller first, through BaseController_MembersInjector, and then the three fields of
 * UpdatesController through the static inject helpers below.
 */
package com.telterel.ledene.assistant.updates.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpdatesController_MembersInjector implements MembersInjector<UpdatesController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider has the same type as appTrackerProvider, so only their positions in the
   * constructor and in create tell them apart; swapping the two arguments still compiles but puts
   * each tracker in the other's field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<UpdatesViewModel> viewModelProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public UpdatesController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<UpdatesViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<UpdatesController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<UpdatesViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new UpdatesController_MembersInjector(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        scheduleSyncActionProvider,
        viewModelProvider,
        controllerIntentsProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same controller twice replaces its
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(UpdatesController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * These helpers write the fields directly, so UpdatesController must keep scheduleSyncAction,
   * viewModel and controllerIntents non-private and in this package; a caller can also use one to
   * set a single field without running the whole injector.
   */
  public static void injectScheduleSyncAction(
      UpdatesController instance, ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  public static void injectViewModel(
      UpdatesController instance, UpdatesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectControllerIntents(
      UpdatesController instance, ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
