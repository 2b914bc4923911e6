/*
 * Builds SaveOAuthResponseAction for Dagger from its single dependency, an AuthKeeper; get reads
 * the provider and creates a new action through newInstance.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.common.storage.AuthKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOAuthResponseAction_Factory implements Factory<SaveOAuthResponseAction> {
  private final Provider<AuthKeeper> authKeeperProvider;

  public SaveOAuthResponseAction_Factory(Provider<AuthKeeper> authKeeperProvider) {
    this.authKeeperProvider = authKeeperProvider;
  }

  @Override
  public SaveOAuthResponseAction get() {
    // The AuthKeeper is fetched on each call rather than at construction, so the factory can exist
    // before a keeper is available.
    return newInstance(authKeeperProvider.get());
  }

  public static SaveOAuthResponseAction_Factory create(Provider<AuthKeeper> authKeeperProvider) {
    return new SaveOAuthResponseAction_Factory(authKeeperProvider);
  }

  public static SaveOAuthResponseAction newInstance(AuthKeeper authKeeper) {
    return new SaveOAuthResponseAction(authKeeper);
  }
}
