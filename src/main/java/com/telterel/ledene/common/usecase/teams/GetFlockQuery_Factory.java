/*
 * Dagger factory for GetFlockQuery, supplying the client it needs through clientProvider. Each
 * get() fetches a client from the provider and wraps it in a new query.
 */
package com.telterel.ledene.common.usecase.teams;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlockQuery_Factory implements Factory<GetFlockQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetFlockQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetFlockQuery get() {
    // No caching happens here: repeated calls create distinct queries, which share a client only
    // if its binding makes it shared.
    return newInstance(clientProvider.get());
  }

  public static GetFlockQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new GetFlockQuery_Factory(clientProvider);
  }

  public static GetFlockQuery newInstance(FullContactClient client) {
    return new GetFlockQuery(client);
  }
}
