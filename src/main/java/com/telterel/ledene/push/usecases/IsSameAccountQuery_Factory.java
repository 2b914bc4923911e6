/*
 * Produces IsSameAccountQuery instances for Dagger from an AccountKeeper provider and an
 * AuthKeeper provider. It stores both at construction and resolves them only when get is called.
 * newInstance is the direct constructor route.
 */
package com.telterel.ledene.push.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSameAccountQuery_Factory implements Factory<IsSameAccountQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  public IsSameAccountQuery_Factory(Provider<AccountKeeper> accountKeeperProvider,
      Provider<AuthKeeper> authKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.authKeeperProvider = authKeeperProvider;
  }

  @Override
  public IsSameAccountQuery get() {
    // AccountKeeper is resolved before AuthKeeper because Java evaluates arguments left to right.
    // Each call constructs a new query.
    return newInstance(accountKeeperProvider.get(), authKeeperProvider.get());
  }

  public static IsSameAccountQuery_Factory create(Provider<AccountKeeper> accountKeeperProvider,
      Provider<AuthKeeper> authKeeperProvider) {
    return new IsSameAccountQuery_Factory(accountKeeperProvider, authKeeperProvider);
  }

  public static IsSameAccountQuery newInstance(AccountKeeper accountKeeper, AuthKeeper authKeeper) {
    return new IsSameAccountQuery(accountKeeper, authKeeper);
  }
}
