/*
 * Supplies TeamsSynchronizer objects to Dagger by joining four dependencies: a FullContactClient,
 * a TeamRepo, a TeamMemberRepo and a TeamTagRepo. create wraps the four providers once. Each get
 * then reads one value from every provider and hands them to newInstance in that fixed order.
 * newInstance is the only point that calls the synchronizer's constructor, so a change to that
 * constructor's parameters must be made here as well.
 */
package com.telterel.ledene.teams;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.database.repo.TeamMemberRepo;
import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.database.repo.TeamTagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamsSynchronizer_Factory implements Factory<TeamsSynchronizer> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<TeamRepo> teamRepoProvider;

  private final Provider<TeamMemberRepo> teamMemberRepoProvider;

  private final Provider<TeamTagRepo> teamTagRepoProvider;

  public TeamsSynchronizer_Factory(Provider<FullContactClient> clientProvider,
      Provider<TeamRepo> teamRepoProvider, Provider<TeamMemberRepo> teamMemberRepoProvider,
      Provider<TeamTagRepo> teamTagRepoProvider) {
    this.clientProvider = clientProvider;
    this.teamRepoProvider = teamRepoProvider;
    this.teamMemberRepoProvider = teamMemberRepoProvider;
    this.teamTagRepoProvider = teamTagRepoProvider;
  }

  @Override
  public TeamsSynchronizer get() {
    // The providers are read left to right, client first, and a new synchronizer is built on every
    // call.
    return newInstance(clientProvider.get(), teamRepoProvider.get(), teamMemberRepoProvider.get(), teamTagRepoProvider.get());
  }

  public static TeamsSynchronizer_Factory create(Provider<FullContactClient> clientProvider,
      Provider<TeamRepo> teamRepoProvider, Provider<TeamMemberRepo> teamMemberRepoProvider,
      Provider<TeamTagRepo> teamTagRepoProvider) {
    return new TeamsSynchronizer_Factory(clientProvider, teamRepoProvider, teamMemberRepoProvider, teamTagRepoProvider);
  }

  /**
   * A static entry point that builds the synchronizer straight from ready instances, without any
   * providers. The parameter order must match the constructor exactly, because three of the four
   * arguments are repos of different types.
   */
  public static TeamsSynchronizer newInstance(FullContactClient client, TeamRepo teamRepo,
      TeamMemberRepo teamMemberRepo, TeamTagRepo teamTagRepo) {
    return new TeamsSynchronizer(client, teamRepo, teamMemberRepo, teamTagRepo);
  }
}
