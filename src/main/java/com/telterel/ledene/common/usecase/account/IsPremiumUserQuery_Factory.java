/*
 * Supplies IsPremiumUserQuery objects built on an AccountKeeper, like the other account query
 * factories. get() only resolves the provider, then hands the keeper to newInstance, the same
 * static method callers can use without a provider.
 */
package com.telterel.ledene.common.usecase.account;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPremiumUserQuery_Factory implements Factory<IsPremiumUserQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public IsPremiumUserQuery_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public IsPremiumUserQuery get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static IsPremiumUserQuery_Factory create(Provider<AccountKeeper> accountKeeperProvider) {
    return new IsPremiumUserQuery_Factory(accountKeeperProvider);
  }

  public static IsPremiumUserQuery newInstance(AccountKeeper accountKeeper) {
    return new IsPremiumUserQuery(accountKeeper);
  }
}
