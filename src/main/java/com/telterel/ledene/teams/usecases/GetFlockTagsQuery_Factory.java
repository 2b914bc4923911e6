/*
 * Produces GetFlockTagsQuery objects backed by a TeamTagRepo. The stored provider is asked on each
 * get, and the repo is handed through newInstance to the query's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.database.repo.TeamTagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlockTagsQuery_Factory implements Factory<GetFlockTagsQuery> {
  private final Provider<TeamTagRepo> teamTagRepoProvider;

  public GetFlockTagsQuery_Factory(Provider<TeamTagRepo> teamTagRepoProvider) {
    this.teamTagRepoProvider = teamTagRepoProvider;
  }

  @Override
  public GetFlockTagsQuery get() {
    // No instance is cached, so each call builds another query.
    return newInstance(teamTagRepoProvider.get());
  }

  public static GetFlockTagsQuery_Factory create(Provider<TeamTagRepo> teamTagRepoProvider) {
    return new GetFlockTagsQuery_Factory(teamTagRepoProvider);
  }

  public static GetFlockTagsQuery newInstance(TeamTagRepo teamTagRepo) {
    return new GetFlockTagsQuery(teamTagRepo);
  }
}
