/*
 * Supplies GetInboxInfoForListQuery instances to Dagger. On each get() it takes a
 * FullContactClient from the stored provider and passes it to the query's constructor through
 * newInstance.
 */
package com.telterel.ledene.signature_extraction.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInboxInfoForListQuery_Factory implements Factory<GetInboxInfoForListQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetInboxInfoForListQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetInboxInfoForListQuery get() {
    return newInstance(clientProvider.get());
  }

  public static GetInboxInfoForListQuery_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new GetInboxInfoForListQuery_Factory(clientProvider);
  }

  /**
   * Callers that already hold a client can build the query here directly, without the provider.
   * get() also goes through this method, so every query is constructed in one place.
   */
  public static GetInboxInfoForListQuery newInstance(FullContactClient client) {
    return new GetInboxInfoForListQuery(client);
  }
}
