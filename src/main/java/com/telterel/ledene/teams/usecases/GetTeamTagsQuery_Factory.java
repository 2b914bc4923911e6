/*
 * Builds GetTeamTagsQuery objects from a FullContactClient. The provider stored at construction is
 * asked once per get, and newInstance passes the client to the query's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamTagsQuery_Factory implements Factory<GetTeamTagsQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetTeamTagsQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetTeamTagsQuery get() {
    // Every call returns a new query object.
    return newInstance(clientProvider.get());
  }

  public static GetTeamTagsQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new GetTeamTagsQuery_Factory(clientProvider);
  }

  public static GetTeamTagsQuery newInstance(FullContactClient client) {
    return new GetTeamTagsQuery(client);
  }
}
