/*
 * Fills the injectable fields of an existing WorkspaceSwitcherController rather than constructing
 * one. injectMembers first sets the three fields inherited from the base controller through
 * BaseController_MembersInjector. It then sets the controller intents, the workspace keeper and
 * the set-current-workspace action through the static inject methods here. The controller must
 * already exist and should not rely on these fields until injectMembers has run.
 */
package com.telterel.ledene.workspaces.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.workspaces.WorkspaceKeeper;
import com.telterel.ledene.workspaces.usecases.SetCurrentWorkspaceAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WorkspaceSwitcherController_MembersInjector
    implements MembersInjector<WorkspaceSwitcherController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers have the type AnalyticsTracker, so only field and parameter position
   * tells them apart. Swapping the two arguments in the constructor or in create still compiles
   * and silently crosses the trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private final Provider<SetCurrentWorkspaceAction> setCurrentWorkspaceActionProvider;

  public WorkspaceSwitcherController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<SetCurrentWorkspaceAction> setCurrentWorkspaceActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.workspaceKeeperProvider = workspaceKeeperProvider;
    this.setCurrentWorkspaceActionProvider = setCurrentWorkspaceActionProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class, and calls no
   * provider.
   */
  public static MembersInjector<WorkspaceSwitcherController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<SetCurrentWorkspaceAction> setCurrentWorkspaceActionProvider) {
    return new WorkspaceSwitcherController_MembersInjector(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        controllerIntentsProvider,
        workspaceKeeperProvider,
        setCurrentWorkspaceActionProvider);
  }

  /**
   * Base-class fields are set before this class's own. Each provider is asked once per call, so
   * two injected controllers may get the same objects or different ones, depending on the
   * providers' bindings.
   */
  @Override
  public void injectMembers(WorkspaceSwitcherController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // These three fields go through the static helpers below, which can also be called alone to
    // set a single field.
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectWorkspaceKeeper(instance, workspaceKeeperProvider.get());
    injectSetCurrentWorkspaceAction(instance, setCurrentWorkspaceActionProvider.get());
  }

  /**
   * Assigns the field directly, so controllerIntents on the controller must stay visible to this
   * package. A later call overwrites any earlier value.
   */
  public static void injectControllerIntents(
      WorkspaceSwitcherController instance, ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  /**
   * Same direct assignment, for the workspace keeper field.
   */
  public static void injectWorkspaceKeeper(
      WorkspaceSwitcherController instance, WorkspaceKeeper workspaceKeeper) {
    instance.workspaceKeeper = workspaceKeeper;
  }

  /**
   * Same direct assignment, for the action that changes the current workspace.
   */
  public static void injectSetCurrentWorkspaceAction(
      WorkspaceSwitcherController instance, SetCurrentWorkspaceAction setCurrentWorkspaceAction) {
    instance.setCurrentWorkspaceAction = setCurrentWorkspaceAction;
  }
}
