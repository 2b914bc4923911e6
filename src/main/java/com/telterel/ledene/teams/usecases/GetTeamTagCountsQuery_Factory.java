/*
 * Makes GetTeamTagCountsQuery objects that need a FullContactClient. The provider is kept from
 * construction and read on each get, and newInstance gives the client to the query's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamTagCountsQuery_Factory implements Factory<GetTeamTagCountsQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetTeamTagCountsQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetTeamTagCountsQuery get() {
    // Each call builds a separate query, since the factory keeps none.
    return newInstance(clientProvider.get());
  }

  public static GetTeamTagCountsQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new GetTeamTagCountsQuery_Factory(clientProvider);
  }

  public static GetTeamTagCountsQuery newInstance(FullContactClient client) {
    return new GetTeamTagCountsQuery(client);
  }
}
