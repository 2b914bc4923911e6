/*
 * Builds RefreshFirebaseTokenAction objects for Dagger from a GetFirebaseTokenQuery, an AuthKeeper
 * and a FullContactClient. The providers are stored at construction; get resolves all three in
 * constructor order and hands them to newInstance, which is the only constructor call here. create
 * wraps a set of providers in a new factory.
 */
package com.telterel.ledene.push.token;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AuthKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshFirebaseTokenAction_Factory implements Factory<RefreshFirebaseTokenAction> {
  private final Provider<GetFirebaseTokenQuery> getFirebaseTokenQueryProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<FullContactClient> clientProvider;

  public RefreshFirebaseTokenAction_Factory(
      Provider<GetFirebaseTokenQuery> getFirebaseTokenQueryProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<FullContactClient> clientProvider) {
    this.getFirebaseTokenQueryProvider = getFirebaseTokenQueryProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RefreshFirebaseTokenAction get() {
    // Resolution happens on every call, so each returned action gets whatever instances the three
    // providers yield at that moment; with three distinct types, a misordered argument fails to
    // compile.
    return newInstance(getFirebaseTokenQueryProvider.get(), authKeeperProvider.get(), clientProvider.get());
  }

  public static RefreshFirebaseTokenAction_Factory create(
      Provider<GetFirebaseTokenQuery> getFirebaseTokenQueryProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<FullContactClient> clientProvider) {
    return new RefreshFirebaseTokenAction_Factory(getFirebaseTokenQueryProvider, authKeeperProvider, clientProvider);
  }

  public static RefreshFirebaseTokenAction newInstance(GetFirebaseTokenQuery getFirebaseTokenQuery,
      AuthKeeper authKeeper, FullContactClient client) {
    return new RefreshFirebaseTokenAction(getFirebaseTokenQuery, authKeeper, client);
  }
}
