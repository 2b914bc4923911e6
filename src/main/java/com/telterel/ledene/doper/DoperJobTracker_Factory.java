/*
 * Builds DoperJobTracker objects from a FullContactClient provider. create stores the provider,
 * and each get() asks it for a client and passes that client to a new tracker.
 */
package com.telterel.ledene.doper;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoperJobTracker_Factory implements Factory<DoperJobTracker> {
  private final Provider<FullContactClient> clientProvider;

  public DoperJobTracker_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DoperJobTracker get() {
    return newInstance(clientProvider.get());
  }

  public static DoperJobTracker_Factory create(Provider<FullContactClient> clientProvider) {
    return new DoperJobTracker_Factory(clientProvider);
  }

  /**
   * Takes the client directly, bypassing any provider.
   */
  public static DoperJobTracker newInstance(FullContactClient client) {
    return new DoperJobTracker(client);
  }
}
