/*
 * Dagger factory for GetTeamsQuery. It keeps a TeamRepo provider from create() and, on each get(),
 * builds a new query around the repo that provider returns.
 */
package com.telterel.ledene.common.usecase.teams;

import com.telterel.ledene.database.repo.TeamRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamsQuery_Factory implements Factory<GetTeamsQuery> {
  private final Provider<TeamRepo> teamRepoProvider;

  public GetTeamsQuery_Factory(Provider<TeamRepo> teamRepoProvider) {
    this.teamRepoProvider = teamRepoProvider;
  }

  @Override
  public GetTeamsQuery get() {
    return newInstance(teamRepoProvider.get());
  }

  public static GetTeamsQuery_Factory create(Provider<TeamRepo> teamRepoProvider) {
    return new GetTeamsQuery_Factory(teamRepoProvider);
  }

  /**
   * Direct construction path that takes an already resolved TeamRepo and bypasses the provider.
   */
  public static GetTeamsQuery newInstance(TeamRepo teamRepo) {
    return new GetTeamsQuery(teamRepo);
  }
}
