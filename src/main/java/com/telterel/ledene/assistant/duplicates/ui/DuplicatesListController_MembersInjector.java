/*
 * Fills the injectable fields of a DuplicatesListController under Dagger's MembersInjector
 * contract. Seven providers are held, one per field. injectMembers asks each provider for a value
 * and writes it into the instance: first the three fields the controller inherits, through
 * BaseController_MembersInjector, then the four it declares itself. The static inject methods let
 * a caller set one field without building this class. They assign the fields directly, so those
 * fields cannot be private.
 */
package com.telterel.ledene.assistant.duplicates.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.usecase.UpdateDuplicateMergeCountAction;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DuplicatesListController_MembersInjector implements MembersInjector<DuplicatesListController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers have the type AnalyticsTracker, so only parameter position tells them
   * apart. Swapping the second and third arguments of the constructor or of create would still
   * compile and would cross the busboy and app trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<DuplicatesListViewModel> viewModelProvider;

  private final Provider<UpdateDuplicateMergeCountAction> updateDuplicateMergeCountActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public DuplicatesListController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<DuplicatesListViewModel> viewModelProvider,
      Provider<UpdateDuplicateMergeCountAction> updateDuplicateMergeCountActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.viewModelProvider = viewModelProvider;
    this.updateDuplicateMergeCountActionProvider = updateDuplicateMergeCountActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them, so
   * callers never name the constructor.
   */
  public static MembersInjector<DuplicatesListController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<DuplicatesListViewModel> viewModelProvider,
      Provider<UpdateDuplicateMergeCountAction> updateDuplicateMergeCountActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new DuplicatesListController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, scheduleSyncActionProvider, viewModelProvider, updateDuplicateMergeCountActionProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(DuplicatesListController instance) {
    // Inherited fields are set through BaseController_MembersInjector's static methods rather than
    // assigned here, and they are written before this controller's own fields.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // Each provider's get runs once per injectMembers call. Whether that yields a fresh or a
    // shared object depends on how the binding is scoped, not on this code.
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectUpdateDuplicateMergeCountAction(instance, updateDuplicateMergeCountActionProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * Assigns the field with no null check, so whatever value is passed, null included, is stored in
   * the controller.
   */
  public static void injectScheduleSyncAction(DuplicatesListController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  public static void injectViewModel(DuplicatesListController instance,
      DuplicatesListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUpdateDuplicateMergeCountAction(DuplicatesListController instance,
      UpdateDuplicateMergeCountAction updateDuplicateMergeCountAction) {
    instance.updateDuplicateMergeCountAction = updateDuplicateMergeCountAction;
  }

  public static void injectControllerIntents(DuplicatesListController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
