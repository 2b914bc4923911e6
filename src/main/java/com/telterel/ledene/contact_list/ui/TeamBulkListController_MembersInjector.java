/*
 * Fills the fields of an existing TeamBulkListController. injectMembers resolves five providers
 * once each and sets the three base controller fields through BaseController_MembersInjector. It
 * then writes viewModel and scheduleSyncAction directly, so those two controller fields must stay
 * accessible from this package.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeamBulkListController_MembersInjector implements MembersInjector<TeamBulkListController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Shares its type with appTrackerProvider, so only argument position keeps the two trackers
   * apart. Callers of the constructor or create must not swap them.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<TeamBulkListViewModel> viewModelProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public TeamBulkListController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TeamBulkListViewModel> viewModelProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  public static MembersInjector<TeamBulkListController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<TeamBulkListViewModel> viewModelProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new TeamBulkListController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, scheduleSyncActionProvider);
  }

  /**
   * Calling this again on the same controller overwrites all five fields with fresh provider
   * results. Nothing here checks the instance or the resolved values for null.
   */
  @Override
  public void injectMembers(TeamBulkListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
  }

  /**
   * A direct field write, public and static so this one dependency can be set on its own.
   */
  public static void injectViewModel(TeamBulkListController instance,
      TeamBulkListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, a plain assignment. The controller's scheduleSyncAction field must keep
   * this name and type for it to compile.
   */
  public static void injectScheduleSyncAction(TeamBulkListController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }
}
