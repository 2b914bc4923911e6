/*
 * Fills the dependency fields of an existing MultiListController from nine providers. The
 * constructor and create only store the providers. injectMembers then reads each provider at call
 * time and writes the event bus and both analytics trackers through
 * BaseController_MembersInjector. It follows with the view model, source helper, sync scheduling
 * action, controller intents, workspace keeper and workspace component helper. Each static inject
 * method writes one field directly, so other code can reuse them, and those fields must stay
 * reachable from this package.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.source_connector.AddSourceHelper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.workspaces.WorkspaceComponentHelper;
import com.telterel.ledene.workspaces.WorkspaceKeeper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MultiListController_MembersInjector implements MembersInjector<MultiListController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This field has the same type as appTrackerProvider; only argument position in the constructor
   * and in create decides which tracker ends up where, and the compiler cannot flag a swap.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<MultiListViewModel> viewModelProvider;

  private final Provider<AddSourceHelper> sourceHelperProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private final Provider<WorkspaceComponentHelper> workspaceComponentHelperProvider;

  public MultiListController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MultiListViewModel> viewModelProvider,
      Provider<AddSourceHelper> sourceHelperProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<WorkspaceComponentHelper> workspaceComponentHelperProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.sourceHelperProvider = sourceHelperProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.workspaceKeeperProvider = workspaceKeeperProvider;
    this.workspaceComponentHelperProvider = workspaceComponentHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class. The providers must be
   * passed in the same order the constructor takes them.
   */
  public static MembersInjector<MultiListController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<MultiListViewModel> viewModelProvider,
      Provider<AddSourceHelper> sourceHelperProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<WorkspaceComponentHelper> workspaceComponentHelperProvider) {  
      return new MultiListController_MembersInjector(
          eventBusProvider, 
          busboyTrackerProvider, 
          appTrackerProvider, 
          viewModelProvider, 
          sourceHelperProvider, 
          scheduleSyncActionProvider, 
          controllerIntentsProvider, 
          workspaceKeeperProvider, 
          workspaceComponentHelperProvider);
  }

  /**
   * Base-controller fields are set first, then the controller's own fields. Each call reads every
   * provider anew, so injecting two controllers asks each provider twice.
   */
  @Override
  public void injectMembers(MultiListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSourceHelper(instance, sourceHelperProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectWorkspaceKeeper(instance, workspaceKeeperProvider.get());
    // This is the last field written. Once injectMembers returns, all nine fields hold whatever
    // the providers returned, including null, because no value is checked.
    injectWorkspaceComponentHelper(instance, workspaceComponentHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check; calling it again replaces the view model set
   * earlier.
   */
  public static void injectViewModel(MultiListController instance, MultiListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSourceHelper(MultiListController instance, AddSourceHelper sourceHelper) {
    instance.sourceHelper = sourceHelper;
  }

  public static void injectScheduleSyncAction(
      MultiListController instance, ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  public static void injectControllerIntents(
      MultiListController instance, ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static void injectWorkspaceKeeper(
      MultiListController instance, WorkspaceKeeper workspaceKeeper) {
    instance.workspaceKeeper = workspaceKeeper;
  }

  public static void injectWorkspaceComponentHelper(
      MultiListController instance, WorkspaceComponentHelper workspaceComponentHelper) {
    instance.workspaceComponentHelper = workspaceComponentHelper;
  }
}
