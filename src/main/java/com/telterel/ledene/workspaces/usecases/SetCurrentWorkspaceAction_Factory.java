/*
 * Supplies SetCurrentWorkspaceAction objects from a PreferenceProvider and a WorkspaceKeeper. get
 * resolves the preferences first, then the keeper, and newInstance hands both to the action's
 * constructor.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.workspaces.WorkspaceKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentWorkspaceAction_Factory
    implements Factory<SetCurrentWorkspaceAction> {
  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * WorkspaceKeeper is also injected directly into WorkspaceSwitcherController, which receives
   * this action too. That controller therefore holds a keeper alongside the one inside the action,
   * and whether the two are the same object depends on the keeper's binding.
   */
  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  public SetCurrentWorkspaceAction_Factory(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.workspaceKeeperProvider = workspaceKeeperProvider;
  }

  /**
   * Builds a new action per call, and a failing provider stops the call before the constructor
   * runs.
   */
  @Override
  public SetCurrentWorkspaceAction get() {
    return newInstance(preferenceProvider.get(), workspaceKeeperProvider.get());
  }

  public static SetCurrentWorkspaceAction_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<WorkspaceKeeper> workspaceKeeperProvider) {
    return new SetCurrentWorkspaceAction_Factory(preferenceProvider, workspaceKeeperProvider);
  }

  /**
   * Proxies {@link SetCurrentWorkspaceAction#SetCurrentWorkspaceAction(PreferenceProvider, WorkspaceKeeper)}.
   */
  public static SetCurrentWorkspaceAction newInstance(
      PreferenceProvider preferenceProvider, WorkspaceKeeper workspaceKeeper) {
    return new SetCurrentWorkspaceAction(preferenceProvider, workspaceKeeper);
  }
}
