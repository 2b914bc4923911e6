/*
 * Dagger factory for GetCurrentTeamQuery, which depends on a TeamRepo and on
 * GetCurrentWorkspaceQuery from the workspaces package. Both providers are fixed at create().
 * get() resolves the repo first and the workspace query second, then newInstance() calls the
 * query's constructor with them in that order.
 */
package com.telterel.ledene.common.usecase.teams;

import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentTeamQuery_Factory implements Factory<GetCurrentTeamQuery> {
  private final Provider<TeamRepo> teamRepoProvider;

  private final Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider;

  public GetCurrentTeamQuery_Factory(Provider<TeamRepo> teamRepoProvider,
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider) {
    this.teamRepoProvider = teamRepoProvider;
    this.getCurrentWorkspaceQueryProvider = getCurrentWorkspaceQueryProvider;
  }

  @Override
  public GetCurrentTeamQuery get() {
    // Each get() yields a separate GetCurrentTeamQuery. The repo and workspace query are shared
    // across calls only if their own bindings make them so.
    return newInstance(teamRepoProvider.get(), getCurrentWorkspaceQueryProvider.get());
  }

  public static GetCurrentTeamQuery_Factory create(Provider<TeamRepo> teamRepoProvider,
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider) {
    return new GetCurrentTeamQuery_Factory(teamRepoProvider, getCurrentWorkspaceQueryProvider);
  }

  public static GetCurrentTeamQuery newInstance(TeamRepo teamRepo,
      GetCurrentWorkspaceQuery getCurrentWorkspaceQuery) {
    return new GetCurrentTeamQuery(teamRepo, getCurrentWorkspaceQuery);
  }
}
