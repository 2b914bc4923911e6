/*
 * Builds GetUpdatesForClusterQuery objects for Dagger from a FullContactClient provider. get()
 * asks the provider for a client on every call and passes it to newInstance, so each call returns
 * a new query object.
 */
package com.telterel.ledene.updates.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdatesForClusterQuery_Factory implements Factory<GetUpdatesForClusterQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetUpdatesForClusterQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetUpdatesForClusterQuery get() {
    return newInstance(clientProvider.get());
  }

  /**
   * Only stores the provider; no client is requested until get() is called.
   */
  public static GetUpdatesForClusterQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new GetUpdatesForClusterQuery_Factory(clientProvider);
  }

  public static GetUpdatesForClusterQuery newInstance(FullContactClient client) {
    return new GetUpdatesForClusterQuery(client);
  }
}
