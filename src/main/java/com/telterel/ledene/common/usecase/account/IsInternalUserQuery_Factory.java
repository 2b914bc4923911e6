/*
 * Supplies IsInternalUserQuery objects: get() pulls an AccountKeeper from the provider held since
 * construction and forwards it to newInstance, which calls the query's constructor. No instance is
 * cached here, so each get() returns a distinct query.
 */
package com.telterel.ledene.common.usecase.account;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsInternalUserQuery_Factory implements Factory<IsInternalUserQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public IsInternalUserQuery_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public IsInternalUserQuery get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static IsInternalUserQuery_Factory create(Provider<AccountKeeper> accountKeeperProvider) {
    return new IsInternalUserQuery_Factory(accountKeeperProvider);
  }

  public static IsInternalUserQuery newInstance(AccountKeeper accountKeeper) {
    return new IsInternalUserQuery(accountKeeper);
  }
}
