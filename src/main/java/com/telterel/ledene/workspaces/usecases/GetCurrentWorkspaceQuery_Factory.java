/*
 * Supplies GetCurrentWorkspaceQuery objects to Dagger from three providers: a PreferenceProvider,
 * a GetPersonalWorkspaceQuery and a TeamRepo. get resolves them in that order and passes them to
 * newInstance, which calls the query's constructor. create only stores the providers.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentWorkspaceQuery_Factory implements Factory<GetCurrentWorkspaceQuery> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider;

  private final Provider<TeamRepo> teamRepoProvider;

  public GetCurrentWorkspaceQuery_Factory(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider,
      Provider<TeamRepo> teamRepoProvider) {
    this.preferenceProvider = preferenceProvider;
    this.getPersonalWorkspaceQueryProvider = getPersonalWorkspaceQueryProvider;
    this.teamRepoProvider = teamRepoProvider;
  }

  /**
   * Builds a new query on every call. The personal workspace query it receives comes from its own
   * provider, so it may or may not be the same object that another consumer holds.
   */
  @Override
  public GetCurrentWorkspaceQuery get() {
    return newInstance(
        preferenceProvider.get(), getPersonalWorkspaceQueryProvider.get(), teamRepoProvider.get());
  }

  public static GetCurrentWorkspaceQuery_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider,
      Provider<TeamRepo> teamRepoProvider) {
    return new GetCurrentWorkspaceQuery_Factory(
        preferenceProvider, getPersonalWorkspaceQueryProvider, teamRepoProvider);
  }

  /**
   * Proxies {@link GetCurrentWorkspaceQuery#GetCurrentWorkspaceQuery(PreferenceProvider, GetPersonalWorkspaceQuery, TeamRepo)}.
   */
  public static GetCurrentWorkspaceQuery newInstance(
      PreferenceProvider preferenceProvider,
      GetPersonalWorkspaceQuery getPersonalWorkspaceQuery,
      TeamRepo teamRepo) {
    // A plain constructor call that callers holding the three objects can use with no Dagger
    // providers at all.
    return new GetCurrentWorkspaceQuery(preferenceProvider, getPersonalWorkspaceQuery, teamRepo);
  }
}
