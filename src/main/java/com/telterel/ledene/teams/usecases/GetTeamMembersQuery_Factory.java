/*
 * Creates GetTeamMembersQuery objects from a TeamMemberRepo. The provider is saved by the
 * constructor or create and asked once per get. newInstance passes the repo on to the query's
 * constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.database.repo.TeamMemberRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTeamMembersQuery_Factory implements Factory<GetTeamMembersQuery> {
  private final Provider<TeamMemberRepo> teamMemberRepoProvider;

  public GetTeamMembersQuery_Factory(Provider<TeamMemberRepo> teamMemberRepoProvider) {
    this.teamMemberRepoProvider = teamMemberRepoProvider;
  }

  @Override
  public GetTeamMembersQuery get() {
    // The repo is looked up at call time rather than at construction, and every call yields a new
    // query.
    return newInstance(teamMemberRepoProvider.get());
  }

  public static GetTeamMembersQuery_Factory create(
      Provider<TeamMemberRepo> teamMemberRepoProvider) {
    return new GetTeamMembersQuery_Factory(teamMemberRepoProvider);
  }

  public static GetTeamMembersQuery newInstance(TeamMemberRepo teamMemberRepo) {
    return new GetTeamMembersQuery(teamMemberRepo);
  }
}
