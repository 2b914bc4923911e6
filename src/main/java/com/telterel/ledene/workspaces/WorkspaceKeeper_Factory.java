/*
 * Supplies WorkspaceKeeper objects to Dagger, wiring seven collaborators: queries for the current
 * workspace, the workspace list and the personal workspace, a PreferenceProvider, a
 * WorkspaceColorRepo, and the personal and shared workspace color queries. The constructor stores
 * the providers, and get resolves all seven and forwards them to newInstance, which calls the
 * WorkspaceKeeper constructor. The fields, both parameter lists and the constructor call share one
 * fixed order, so a change to the keeper's constructor has to be repeated in each of them.
 */
package com.telterel.ledene.workspaces;

import com.telterel.ledene.database.repo.WorkspaceColorRepo;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetSharedWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetWorkspacesQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceKeeper_Factory implements Factory<WorkspaceKeeper> {
  /**
   * The factory holds providers rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider;

  private final Provider<GetWorkspacesQuery> getWorkspacesQueryProvider;

  private final Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider;

  /**
   * Unlike its neighbours, this field's name lacks the Provider suffix, but it still holds a
   * Provider of PreferenceProvider rather than the preferences themselves.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<WorkspaceColorRepo> workspaceColorRepoProvider;

  private final Provider<GetPersonalWorkspaceColorQuery> getPersonalWorkspaceColorQueryProvider;

  private final Provider<GetSharedWorkspaceColorQuery> getSharedWorkspaceColorQueryProvider;

  /**
   * No null checks are made here, so a null provider fails only later, with a
   * NullPointerException, when get calls it.
   */
  public WorkspaceKeeper_Factory(
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider,
      Provider<GetWorkspacesQuery> getWorkspacesQueryProvider,
      Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<WorkspaceColorRepo> workspaceColorRepoProvider,
      Provider<GetPersonalWorkspaceColorQuery> getPersonalWorkspaceColorQueryProvider,
      Provider<GetSharedWorkspaceColorQuery> getSharedWorkspaceColorQueryProvider) {
    this.getCurrentWorkspaceQueryProvider = getCurrentWorkspaceQueryProvider;
    this.getWorkspacesQueryProvider = getWorkspacesQueryProvider;
    this.getPersonalWorkspaceQueryProvider = getPersonalWorkspaceQueryProvider;
    this.preferenceProvider = preferenceProvider;
    this.workspaceColorRepoProvider = workspaceColorRepoProvider;
    this.getPersonalWorkspaceColorQueryProvider = getPersonalWorkspaceColorQueryProvider;
    this.getSharedWorkspaceColorQueryProvider = getSharedWorkspaceColorQueryProvider;
  }

  /**
   * Java evaluates the arguments from left to right, so the providers are asked in field order,
   * starting with the current-workspace query and ending with the shared color query. An exception
   * from any of them aborts the call before the keeper is built. Each successful call builds a new
   * WorkspaceKeeper.
   */
  @Override
  public WorkspaceKeeper get() {
    return newInstance(
        getCurrentWorkspaceQueryProvider.get(),
        getWorkspacesQueryProvider.get(),
        getPersonalWorkspaceQueryProvider.get(),
        preferenceProvider.get(),
        workspaceColorRepoProvider.get(),
        getPersonalWorkspaceColorQueryProvider.get(),
        getSharedWorkspaceColorQueryProvider.get());
  }

  /**
   * Only wraps the seven providers in a new factory and calls none of them.
   */
  public static WorkspaceKeeper_Factory create(
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider,
      Provider<GetWorkspacesQuery> getWorkspacesQueryProvider,
      Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<WorkspaceColorRepo> workspaceColorRepoProvider,
      Provider<GetPersonalWorkspaceColorQuery> getPersonalWorkspaceColorQueryProvider,
      Provider<GetSharedWorkspaceColorQuery> getSharedWorkspaceColorQueryProvider) {
    return new WorkspaceKeeper_Factory(
        getCurrentWorkspaceQueryProvider,
        getWorkspacesQueryProvider,
        getPersonalWorkspaceQueryProvider,
        preferenceProvider,
        workspaceColorRepoProvider,
        getPersonalWorkspaceColorQueryProvider,
        getSharedWorkspaceColorQueryProvider);
  }

  /**
   * Proxies {@link WorkspaceKeeper#WorkspaceKeeper(GetCurrentWorkspaceQuery, GetWorkspacesQuery, GetPersonalWorkspaceQuery, PreferenceProvider, WorkspaceColorRepo, GetPersonalWorkspaceColorQuery, GetSharedWorkspaceColorQuery)}.
   */
  public static WorkspaceKeeper newInstance(
      GetCurrentWorkspaceQuery getCurrentWorkspaceQuery,
      GetWorkspacesQuery getWorkspacesQuery,
      GetPersonalWorkspaceQuery getPersonalWorkspaceQuery,
      PreferenceProvider preferenceProvider,
      WorkspaceColorRepo workspaceColorRepo,
      GetPersonalWorkspaceColorQuery getPersonalWorkspaceColorQuery,
      GetSharedWorkspaceColorQuery getSharedWorkspaceColorQuery) {
    // Can be called without any provider by code that already holds the seven objects, which pass
    // straight through in the listed order.
    return new WorkspaceKeeper(
        getCurrentWorkspaceQuery,
        getWorkspacesQuery,
        getPersonalWorkspaceQuery,
        preferenceProvider,
        workspaceColorRepo,
        getPersonalWorkspaceColorQuery,
        getSharedWorkspaceColorQuery);
  }
}
