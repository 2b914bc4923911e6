/*
 * Builds FlockReadViewModel objects for Dagger from six providers, one for each constructor
 * argument. create wraps the providers in a factory. get resolves each provider once per call and
 * passes the results to newInstance, which invokes the constructor. The only state is the final
 * provider fields, so the factory can be called any number of times, and each call asks every
 * provider again.
 */
package com.telterel.ledene.contact_view.ui;

import com.telterel.ledene.common.usecase.teams.GetFlockQuery;
import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.teams.usecases.AddToMyContactsAction;
import com.telterel.ledene.teams.usecases.DeleteTeamContactAction;
import com.telterel.ledene.teams.usecases.GetFlockKnownByMembersQuery;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlockReadViewModel_Factory implements Factory<FlockReadViewModel> {
  private final Provider<GetFlockQuery> getFlockQueryProvider;

  private final Provider<AddToMyContactsAction> addToMyContactsActionProvider;

  private final Provider<DeleteTeamContactAction> deleteTeamContactActionProvider;

  private final Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider;

  private final Provider<TeamRepo> teamRepoProvider;

  private final Provider<GetFlockKnownByMembersQuery> getFlockKnownByMembersQueryProvider;

  /**
   * Providers are stored, not resolved, so no dependency is built until get runs. A null provider
   * surfaces only at that point.
   */
  public FlockReadViewModel_Factory(Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<AddToMyContactsAction> addToMyContactsActionProvider,
      Provider<DeleteTeamContactAction> deleteTeamContactActionProvider,
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider,
      Provider<TeamRepo> teamRepoProvider,
      Provider<GetFlockKnownByMembersQuery> getFlockKnownByMembersQueryProvider) {
    this.getFlockQueryProvider = getFlockQueryProvider;
    this.addToMyContactsActionProvider = addToMyContactsActionProvider;
    this.deleteTeamContactActionProvider = deleteTeamContactActionProvider;
    this.hasPersonalWorkspaceQueryProvider = hasPersonalWorkspaceQueryProvider;
    this.teamRepoProvider = teamRepoProvider;
    this.getFlockKnownByMembersQueryProvider = getFlockKnownByMembersQueryProvider;
  }

  @Override
  public FlockReadViewModel get() {
    // Arguments are resolved left to right in constructor order. All six types are distinct, so
    // passing them in the wrong order would fail to compile rather than swap values.
    return newInstance(getFlockQueryProvider.get(), addToMyContactsActionProvider.get(), deleteTeamContactActionProvider.get(), hasPersonalWorkspaceQueryProvider.get(), teamRepoProvider.get(), getFlockKnownByMembersQueryProvider.get());
  }

  /**
   * Static wrapper that only forwards the six providers to the constructor.
   */
  public static FlockReadViewModel_Factory create(
      Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<AddToMyContactsAction> addToMyContactsActionProvider,
      Provider<DeleteTeamContactAction> deleteTeamContactActionProvider,
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider,
      Provider<TeamRepo> teamRepoProvider,
      Provider<GetFlockKnownByMembersQuery> getFlockKnownByMembersQueryProvider) {
    return new FlockReadViewModel_Factory(getFlockQueryProvider, addToMyContactsActionProvider, deleteTeamContactActionProvider, hasPersonalWorkspaceQueryProvider, teamRepoProvider, getFlockKnownByMembersQueryProvider);
  }

  /**
   * Direct constructor path for callers that already hold all six dependencies. get also uses it,
   * so any change to the view model constructor needs a change only here and in the provider list.
   */
  public static FlockReadViewModel newInstance(GetFlockQuery getFlockQuery,
      AddToMyContactsAction addToMyContactsAction,
      DeleteTeamContactAction deleteTeamContactAction,
      HasPersonalWorkspaceQuery hasPersonalWorkspaceQuery, TeamRepo teamRepo,
      GetFlockKnownByMembersQuery getFlockKnownByMembersQuery) {
    return new FlockReadViewModel(getFlockQuery, addToMyContactsAction, deleteTeamContactAction, hasPersonalWorkspaceQuery, teamRepo, getFlockKnownByMembersQuery);
  }
}
