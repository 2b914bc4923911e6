/*
 * Builds GetFlockKnownByMembersQuery objects on top of a TeamMemberRepo. The repo's provider is
 * stored by the constructor or create and read once on each get. newInstance then passes the repo
 * to the query's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.database.repo.TeamMemberRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlockKnownByMembersQuery_Factory implements Factory<GetFlockKnownByMembersQuery> {
  private final Provider<TeamMemberRepo> teamMemberRepoProvider;

  public GetFlockKnownByMembersQuery_Factory(
      Provider<TeamMemberRepo> teamMemberRepoProvider) {
    this.teamMemberRepoProvider = teamMemberRepoProvider;
  }

  @Override
  public GetFlockKnownByMembersQuery get() {
    // Returns a new query every time. The repo is shared only if its provider returns the same
    // instance.
    return newInstance(teamMemberRepoProvider.get());
  }

  public static GetFlockKnownByMembersQuery_Factory create(
      Provider<TeamMemberRepo> teamMemberRepoProvider) {
    return new GetFlockKnownByMembersQuery_Factory(teamMemberRepoProvider);
  }

  public static GetFlockKnownByMembersQuery newInstance(TeamMemberRepo teamMemberRepo) {
    return new GetFlockKnownByMembersQuery(teamMemberRepo);
  }
}
