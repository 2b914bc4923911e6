/*
 * Supplies PauseSigexListQuery instances. Each get() fetches a FullContactClient from the stored
 * provider and constructs the query with it through newInstance.
 */
package com.telterel.ledene.signature_extraction.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseSigexListQuery_Factory implements Factory<PauseSigexListQuery> {
  /**
   * The client is held as a Provider rather than as a client, so it is resolved at each get() and
   * not when the factory is built.
   */
  private final Provider<FullContactClient> clientProvider;

  public PauseSigexListQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PauseSigexListQuery get() {
    return newInstance(clientProvider.get());
  }

  public static PauseSigexListQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new PauseSigexListQuery_Factory(clientProvider);
  }

  public static PauseSigexListQuery newInstance(FullContactClient client) {
    return new PauseSigexListQuery(client);
  }
}
