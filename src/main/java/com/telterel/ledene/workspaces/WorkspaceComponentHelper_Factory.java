/*
 * Builds WorkspaceComponentHelper instances for Dagger from two providers, one for a
 * WorkspaceKeeper and one for a GetWorkspaceTextColorQuery. get asks each provider for a value and
 * passes both to newInstance, which calls the constructor. create only wraps the providers and
 * builds nothing yet.
 */
package com.telterel.ledene.workspaces;

import com.telterel.ledene.workspaces.usecases.GetWorkspaceTextColorQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceComponentHelper_Factory
    implements Factory<WorkspaceComponentHelper> {
  private final Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private final Provider<GetWorkspaceTextColorQuery> getWorkspaceTextColorQueryProvider;

  public WorkspaceComponentHelper_Factory(
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<GetWorkspaceTextColorQuery> getWorkspaceTextColorQueryProvider) {
    this.workspaceKeeperProvider = workspaceKeeperProvider;
    this.getWorkspaceTextColorQueryProvider = getWorkspaceTextColorQueryProvider;
  }

  /**
   * Every call pulls fresh values from both providers, keeper first, so whether helpers share a
   * keeper depends on how that provider is bound, not on this factory.
   */
  @Override
  public WorkspaceComponentHelper get() {
    return newInstance(
        workspaceKeeperProvider.get(), getWorkspaceTextColorQueryProvider.get());
  }

  public static WorkspaceComponentHelper_Factory create(
      Provider<WorkspaceKeeper> workspaceKeeperProvider,
      Provider<GetWorkspaceTextColorQuery> getWorkspaceTextColorQueryProvider) {
    return new WorkspaceComponentHelper_Factory(
        workspaceKeeperProvider, getWorkspaceTextColorQueryProvider);
  }

  /** Proxies {@link WorkspaceComponentHelper#WorkspaceComponentHelper(WorkspaceKeeper, GetWorkspaceTextColorQuery)}. */
  public static WorkspaceComponentHelper newInstance(
      WorkspaceKeeper workspaceKeeper, GetWorkspaceTextColorQuery getWorkspaceTextColorQuery) {
    // Callers that already hold both objects can build a helper here without any provider.
    return new WorkspaceComponentHelper(workspaceKeeper, getWorkspaceTextColorQuery);
  }
}
