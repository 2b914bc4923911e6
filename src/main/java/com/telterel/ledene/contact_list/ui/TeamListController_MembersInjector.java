/*
 * Fills the injectable members of an existing TeamListController using six providers.
 * injectMembers first hands the event bus and both analytics trackers to
 * BaseController_MembersInjector. It then assigns the view model, the sync-scheduling action and
 * the controller intents through this class's own static injectors, which write the controller's
 * fields directly.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeamListController_MembersInjector implements MembersInjector<TeamListController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers have the type AnalyticsTracker and are told apart only by position.
   * Swapping them in the constructor or in create still compiles but puts each tracker in the
   * other's slot.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TeamListViewModel> viewModelProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public TeamListController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TeamListViewModel> viewModelProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<TeamListController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TeamListViewModel> viewModelProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new TeamListController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, scheduleSyncActionProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(TeamListController instance) {
    // Each call takes one value from every provider. Base-class members are set before the
    // controller's own, and all six members are in place when injectMembers returns.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * This assigns the field directly, so viewModel on TeamListController must stay reachable from
   * this package rather than private. The same holds for the two fields set below.
   */
  public static void injectViewModel(TeamListController instance, TeamListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScheduleSyncAction(TeamListController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  public static void injectControllerIntents(TeamListController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
