/*
 * Builds GetContactActionsQuery objects from a single HasPersonalWorkspaceQuery provider. Each
 * get() call fetches one HasPersonalWorkspaceQuery and passes it to the query constructor through
 * newInstance, so a new GetContactActionsQuery comes back every time.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactActionsQuery_Factory implements Factory<GetContactActionsQuery> {
  private final Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider;

  public GetContactActionsQuery_Factory(
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider) {
    this.hasPersonalWorkspaceQueryProvider = hasPersonalWorkspaceQueryProvider;
  }

  @Override
  public GetContactActionsQuery get() {
    // No null check happens here; whatever the provider returns goes straight to the constructor.
    return newInstance(hasPersonalWorkspaceQueryProvider.get());
  }

  public static GetContactActionsQuery_Factory create(
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider) {
    return new GetContactActionsQuery_Factory(hasPersonalWorkspaceQueryProvider);
  }

  public static GetContactActionsQuery newInstance(
      HasPersonalWorkspaceQuery hasPersonalWorkspaceQuery) {
    return new GetContactActionsQuery(hasPersonalWorkspaceQuery);
  }
}
