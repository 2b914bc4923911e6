/*
 * Supplies GetContactListsQuery objects to Dagger, building each one from a FullContactClient
 * obtained through a provider.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactListsQuery_Factory implements Factory<GetContactListsQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetContactListsQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetContactListsQuery get() {
    // Each call constructs a fresh query through newInstance; whether the client is shared across
    // queries depends on what the provider returns.
    return newInstance(clientProvider.get());
  }

  public static GetContactListsQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new GetContactListsQuery_Factory(clientProvider);
  }

  public static GetContactListsQuery newInstance(FullContactClient client) {
    return new GetContactListsQuery(client);
  }
}
