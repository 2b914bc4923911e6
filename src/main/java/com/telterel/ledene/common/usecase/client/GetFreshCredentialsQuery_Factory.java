/*
 * Supplies GetFreshCredentialsQuery objects around a FullContactClient: get() reads the client
 * from the stored provider and passes it to newInstance. create() is the static way to wrap a
 * provider in a new factory.
 */
package com.telterel.ledene.common.usecase.client;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreshCredentialsQuery_Factory implements Factory<GetFreshCredentialsQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetFreshCredentialsQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetFreshCredentialsQuery get() {
    return newInstance(clientProvider.get());
  }

  public static GetFreshCredentialsQuery_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new GetFreshCredentialsQuery_Factory(clientProvider);
  }

  public static GetFreshCredentialsQuery newInstance(FullContactClient client) {
    return new GetFreshCredentialsQuery(client);
  }
}
