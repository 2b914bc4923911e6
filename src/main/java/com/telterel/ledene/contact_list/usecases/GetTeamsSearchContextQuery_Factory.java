/*
 * Builds GetTeamsSearchContextQuery objects. Each get() call takes a GetCurrentWorkspaceQuery and
 * a PreferenceProvider from their providers and passes them to the query constructor through
 * newInstance. create is a static shortcut for the public constructor, and newInstance serves
 * callers that already hold both dependencies.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamsSearchContextQuery_Factory implements Factory<GetTeamsSearchContextQuery> {
  private final Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public GetTeamsSearchContextQuery_Factory(
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.getCurrentWorkspaceQueryProvider = getCurrentWorkspaceQueryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetTeamsSearchContextQuery get() {
    // Following argument order, the workspace query provider is asked before the preference
    // provider, and a failure in the first skips the second.
    return newInstance(getCurrentWorkspaceQueryProvider.get(), preferenceProvider.get());
  }

  public static GetTeamsSearchContextQuery_Factory create(
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new GetTeamsSearchContextQuery_Factory(getCurrentWorkspaceQueryProvider, preferenceProvider);
  }

  public static GetTeamsSearchContextQuery newInstance(
      GetCurrentWorkspaceQuery getCurrentWorkspaceQuery, PreferenceProvider preferenceProvider) {
    return new GetTeamsSearchContextQuery(getCurrentWorkspaceQuery, preferenceProvider);
  }
}
