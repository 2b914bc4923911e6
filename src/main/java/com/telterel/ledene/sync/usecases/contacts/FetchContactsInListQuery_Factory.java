/*
 * Supplies FetchContactsInListQuery objects for Dagger; each get() call resolves the
 * FullContactClient provider once and passes the client to newInstance, which builds a new query
 * around it.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchContactsInListQuery_Factory implements Factory<FetchContactsInListQuery> {
  private final Provider<FullContactClient> clientProvider;

  public FetchContactsInListQuery_Factory(Provider<FullContactClient> clientProvider) {
    // No null check is made here; a null provider fails with a NullPointerException only when
    // get() is called.
    this.clientProvider = clientProvider;
  }

  @Override
  public FetchContactsInListQuery get() {
    return newInstance(clientProvider.get());
  }

  public static FetchContactsInListQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new FetchContactsInListQuery_Factory(clientProvider);
  }

  public static FetchContactsInListQuery newInstance(FullContactClient client) {
    return new FetchContactsInListQuery(client);
  }
}
