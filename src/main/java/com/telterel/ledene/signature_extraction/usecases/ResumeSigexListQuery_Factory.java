/*
 * Supplies ResumeSigexListQuery instances. Each get() obtains a FullContactClient from the stored
 * provider and builds a new query around it through newInstance.
 */
package com.telterel.ledene.signature_extraction.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeSigexListQuery_Factory implements Factory<ResumeSigexListQuery> {
  private final Provider<FullContactClient> clientProvider;

  public ResumeSigexListQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ResumeSigexListQuery get() {
    return newInstance(clientProvider.get());
  }

  public static ResumeSigexListQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new ResumeSigexListQuery_Factory(clientProvider);
  }

  /**
   * This static entry point skips the provider. Both get() and direct callers end at this one
   * constructor call.
   */
  public static ResumeSigexListQuery newInstance(FullContactClient client) {
    return new ResumeSigexListQuery(client);
  }
}
