/*
 * Supplies SyncWorkspacesAction objects to Dagger, each constructed from a WorkspaceKeeper pulled
 * from a provider at get() time.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.workspaces.WorkspaceKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncWorkspacesAction_Factory implements Factory<SyncWorkspacesAction> {
  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  public SyncWorkspacesAction_Factory(Provider<WorkspaceKeeper> workspaceKeeperProvider) {
    this.workspaceKeeperProvider = workspaceKeeperProvider;
  }

  @Override
  public SyncWorkspacesAction get() {
    return newInstance(workspaceKeeperProvider.get());
  }

  public static SyncWorkspacesAction_Factory create(
      Provider<WorkspaceKeeper> workspaceKeeperProvider) {
    return new SyncWorkspacesAction_Factory(workspaceKeeperProvider);
  }

  /**
   * Builds the action straight from a WorkspaceKeeper the caller already has; get() routes through
   * here too, so a change to the action's constructor needs only this line and its callers
   * updated.
   */
  public static SyncWorkspacesAction newInstance(WorkspaceKeeper workspaceKeeper) {
    return new SyncWorkspacesAction(workspaceKeeper);
  }
}
