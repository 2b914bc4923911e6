/*
 * Dagger factory for GetActiveTeamsQuery. It holds a TeamRepo provider and, on each get(), builds
 * a new query around the repo that provider returns.
 */
package com.telterel.ledene.common.usecase.teams;

import com.telterel.ledene.database.repo.TeamRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveTeamsQuery_Factory implements Factory<GetActiveTeamsQuery> {
  private final Provider<TeamRepo> teamRepoProvider;

  public GetActiveTeamsQuery_Factory(Provider<TeamRepo> teamRepoProvider) {
    this.teamRepoProvider = teamRepoProvider;
  }

  @Override
  public GetActiveTeamsQuery get() {
    return newInstance(teamRepoProvider.get());
  }

  /**
   * Returns a new factory on each call because it must retain the given provider. The factory
   * keeps no other state.
   */
  public static GetActiveTeamsQuery_Factory create(Provider<TeamRepo> teamRepoProvider) {
    return new GetActiveTeamsQuery_Factory(teamRepoProvider);
  }

  public static GetActiveTeamsQuery newInstance(TeamRepo teamRepo) {
    return new GetActiveTeamsQuery(teamRepo);
  }
}
