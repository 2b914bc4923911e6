/*
 * Produces GetTeamTagsQuery objects for Dagger from a provider of TeamTagRepo. create stores that
 * provider, then each get reads a repo from it and constructs a new query through newInstance.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.database.repo.TeamTagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamTagsQuery_Factory implements Factory<GetTeamTagsQuery> {
  private final Provider<TeamTagRepo> teamTagRepoProvider;

  public GetTeamTagsQuery_Factory(Provider<TeamTagRepo> teamTagRepoProvider) {
    this.teamTagRepoProvider = teamTagRepoProvider;
  }

  @Override
  public GetTeamTagsQuery get() {
    // Calling get twice gives two different query objects, which may still share one repo if the
    // provider returns the same instance.
    return newInstance(teamTagRepoProvider.get());
  }

  public static GetTeamTagsQuery_Factory create(Provider<TeamTagRepo> teamTagRepoProvider) {
    return new GetTeamTagsQuery_Factory(teamTagRepoProvider);
  }

  public static GetTeamTagsQuery newInstance(TeamTagRepo teamTagRepo) {
    return new GetTeamTagsQuery(teamTagRepo);
  }
}
