/*
 * Supplies SyncTeamAction objects to Dagger, each built from a TeamsSynchronizer that a provider
 * returns when get() is called.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.teams.TeamsSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTeamAction_Factory implements Factory<SyncTeamAction> {
  private final Provider<TeamsSynchronizer> teamsSynchronizerProvider;

  public SyncTeamAction_Factory(Provider<TeamsSynchronizer> teamsSynchronizerProvider) {
    this.teamsSynchronizerProvider = teamsSynchronizerProvider;
  }

  @Override
  public SyncTeamAction get() {
    // A new SyncTeamAction is made on every call; the synchronizer is requested first, so a
    // failure in its provider means no action is created.
    return newInstance(teamsSynchronizerProvider.get());
  }

  public static SyncTeamAction_Factory create(
      Provider<TeamsSynchronizer> teamsSynchronizerProvider) {
    return new SyncTeamAction_Factory(teamsSynchronizerProvider);
  }

  public static SyncTeamAction newInstance(TeamsSynchronizer teamsSynchronizer) {
    return new SyncTeamAction(teamsSynchronizer);
  }
}
