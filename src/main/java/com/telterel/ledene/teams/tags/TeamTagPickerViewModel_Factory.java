/*
 * Builds TeamTagPickerViewModel objects from five providers: queries for the current team, team
 * tags and the flock, an update action and a teams synchronizer. The constructor or create stores
 * the providers. Each call to get fetches one value from each provider and hands the five to
 * newInstance, which calls the view model's constructor. newInstance is static so the same
 * construction can be used with dependencies already in hand.
 */
package com.telterel.ledene.teams.tags;

import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery;
import com.telterel.ledene.common.usecase.teams.GetFlockQuery;
import com.telterel.ledene.teams.TeamsSynchronizer;
import com.telterel.ledene.teams.usecases.GetTeamTagsQuery;
import com.telterel.ledene.teams.usecases.UpdateFlockTagsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamTagPickerViewModel_Factory implements Factory<TeamTagPickerViewModel> {
  private final Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider;

  private final Provider<GetTeamTagsQuery> getTeamTagsQueryProvider;

  private final Provider<GetFlockQuery> getFlockQueryProvider;

  private final Provider<UpdateFlockTagsAction> updateFlockTagsActionProvider;

  private final Provider<TeamsSynchronizer> teamsSynchronizerProvider;

  public TeamTagPickerViewModel_Factory(Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<GetTeamTagsQuery> getTeamTagsQueryProvider,
      Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<UpdateFlockTagsAction> updateFlockTagsActionProvider,
      Provider<TeamsSynchronizer> teamsSynchronizerProvider) {
    this.getCurrentTeamQueryProvider = getCurrentTeamQueryProvider;
    this.getTeamTagsQueryProvider = getTeamTagsQueryProvider;
    this.getFlockQueryProvider = getFlockQueryProvider;
    this.updateFlockTagsActionProvider = updateFlockTagsActionProvider;
    this.teamsSynchronizerProvider = teamsSynchronizerProvider;
  }

  /**
   * Every call ends in a new TeamTagPickerViewModel, so a caller wanting one shared view model
   * must keep the result itself; the dependencies inside it are whatever the providers return at
   * that moment.
   */
  @Override
  public TeamTagPickerViewModel get() {
    return newInstance(getCurrentTeamQueryProvider.get(), getTeamTagsQueryProvider.get(), getFlockQueryProvider.get(), updateFlockTagsActionProvider.get(), teamsSynchronizerProvider.get());
  }

  public static TeamTagPickerViewModel_Factory create(
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<GetTeamTagsQuery> getTeamTagsQueryProvider,
      Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<UpdateFlockTagsAction> updateFlockTagsActionProvider,
      Provider<TeamsSynchronizer> teamsSynchronizerProvider) {
    return new TeamTagPickerViewModel_Factory(getCurrentTeamQueryProvider, getTeamTagsQueryProvider, getFlockQueryProvider, updateFlockTagsActionProvider, teamsSynchronizerProvider);
  }

  /**
   * The arguments go to the constructor in the same order as the parameters here; all five have
   * distinct types, so a reordering on either side fails to compile rather than silently mixing up
   * dependencies.
   */
  public static TeamTagPickerViewModel newInstance(GetCurrentTeamQuery getCurrentTeamQuery,
      GetTeamTagsQuery getTeamTagsQuery, GetFlockQuery getFlockQuery,
      UpdateFlockTagsAction updateFlockTagsAction, TeamsSynchronizer teamsSynchronizer) {
    return new TeamTagPickerViewModel(getCurrentTeamQuery, getTeamTagsQuery, getFlockQuery, updateFlockTagsAction, teamsSynchronizer);
  }
}
