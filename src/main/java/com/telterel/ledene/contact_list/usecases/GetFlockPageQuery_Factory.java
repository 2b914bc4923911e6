/*
 * Builds GetFlockPageQuery objects by fetching a FullContactClient from its provider on each get()
 * call and passing it to the query constructor through newInstance. create wraps the public
 * constructor for callers that hold only the provider.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlockPageQuery_Factory implements Factory<GetFlockPageQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetFlockPageQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetFlockPageQuery get() {
    return newInstance(clientProvider.get());
  }

  public static GetFlockPageQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new GetFlockPageQuery_Factory(clientProvider);
  }

  public static GetFlockPageQuery newInstance(FullContactClient client) {
    return new GetFlockPageQuery(client);
  }
}
