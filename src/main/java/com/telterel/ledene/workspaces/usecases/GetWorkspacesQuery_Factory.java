/*
 * Supplies GetWorkspacesQuery objects by combining a HasPersonalWorkspaceQuery, a
 * GetPersonalWorkspaceQuery and a GetTeamsQuery from the common teams use cases. The providers are
 * kept until get, which resolves all three in that order and forwards them to newInstance, where
 * the query's constructor is called. The same GetPersonalWorkspaceQuery type also feeds
 * GetCurrentWorkspaceQuery and WorkspaceKeeper, each through its own provider.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.common.usecase.teams.GetTeamsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkspacesQuery_Factory implements Factory<GetWorkspacesQuery> {
  private final Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider;

  private final Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider;

  private final Provider<GetTeamsQuery> getTeamsQueryProvider;

  public GetWorkspacesQuery_Factory(
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider,
      Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider,
      Provider<GetTeamsQuery> getTeamsQueryProvider) {
    this.hasPersonalWorkspaceQueryProvider = hasPersonalWorkspaceQueryProvider;
    this.getPersonalWorkspaceQueryProvider = getPersonalWorkspaceQueryProvider;
    this.getTeamsQueryProvider = getTeamsQueryProvider;
  }

  /**
   * If any provider throws, no query is built and the providers after it are not called.
   */
  @Override
  public GetWorkspacesQuery get() {
    return newInstance(
        hasPersonalWorkspaceQueryProvider.get(),
        getPersonalWorkspaceQueryProvider.get(),
        getTeamsQueryProvider.get());
  }

  public static GetWorkspacesQuery_Factory create(
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider,
      Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider,
      Provider<GetTeamsQuery> getTeamsQueryProvider) {
    return new GetWorkspacesQuery_Factory(
        hasPersonalWorkspaceQueryProvider,
        getPersonalWorkspaceQueryProvider,
        getTeamsQueryProvider);
  }

  /** Proxies {@link GetWorkspacesQuery#GetWorkspacesQuery(HasPersonalWorkspaceQuery, GetPersonalWorkspaceQuery, GetTeamsQuery)}. */
  public static GetWorkspacesQuery newInstance(
      HasPersonalWorkspaceQuery hasPersonalWorkspaceQuery,
      GetPersonalWorkspaceQuery getPersonalWorkspaceQuery,
      GetTeamsQuery getTeamsQuery) {
    // Passes the arguments through in the constructor's order: the has-personal check, then the
    // personal workspace, then teams.
    return new GetWorkspacesQuery(
        hasPersonalWorkspaceQuery, getPersonalWorkspaceQuery, getTeamsQuery);
  }
}
