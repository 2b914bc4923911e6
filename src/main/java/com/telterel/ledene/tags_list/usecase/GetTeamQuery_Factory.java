/*
 * Supplies GetTeamQuery objects to Dagger from a TeamRepo provider. create holds the provider, and
 * get asks it for a repo on every call and builds a new query through newInstance.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.database.repo.TeamRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamQuery_Factory implements Factory<GetTeamQuery> {
  private final Provider<TeamRepo> teamRepoProvider;

  public GetTeamQuery_Factory(Provider<TeamRepo> teamRepoProvider) {
    this.teamRepoProvider = teamRepoProvider;
  }

  @Override
  public GetTeamQuery get() {
    // A new query is built on each call; only the provider decides whether the repo is reused.
    return newInstance(teamRepoProvider.get());
  }

  public static GetTeamQuery_Factory create(Provider<TeamRepo> teamRepoProvider) {
    return new GetTeamQuery_Factory(teamRepoProvider);
  }

  public static GetTeamQuery newInstance(TeamRepo teamRepo) {
    return new GetTeamQuery(teamRepo);
  }
}
