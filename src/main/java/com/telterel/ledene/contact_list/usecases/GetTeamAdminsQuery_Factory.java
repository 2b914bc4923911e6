/*
 * Builds GetTeamAdminsQuery objects from one TeamMemberRepo provider. Every get() call fetches a
 * TeamMemberRepo and passes it to the query constructor through newInstance. create wraps the
 * public constructor, and newInstance builds a query directly from a repository already in hand.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.database.repo.TeamMemberRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamAdminsQuery_Factory implements Factory<GetTeamAdminsQuery> {
  private final Provider<TeamMemberRepo> teamMemberRepoProvider;

  public GetTeamAdminsQuery_Factory(Provider<TeamMemberRepo> teamMemberRepoProvider) {
    this.teamMemberRepoProvider = teamMemberRepoProvider;
  }

  @Override
  public GetTeamAdminsQuery get() {
    return newInstance(teamMemberRepoProvider.get());
  }

  public static GetTeamAdminsQuery_Factory create(
      Provider<TeamMemberRepo> teamMemberRepoProvider) {
    return new GetTeamAdminsQuery_Factory(teamMemberRepoProvider);
  }

  public static GetTeamAdminsQuery newInstance(TeamMemberRepo teamMemberRepo) {
    return new GetTeamAdminsQuery(teamMemberRepo);
  }
}
