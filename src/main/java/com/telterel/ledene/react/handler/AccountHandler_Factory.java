/*
 * Supplies AccountHandler objects, each constructed around the AccountKeeper that the stored
 * provider returns at the time of the call. create only captures the provider; get() and
 * provideInstance construct a new handler on each call, while newAccountHandler wraps an
 * AccountKeeper the caller already has.
 */
package com.telterel.ledene.react.handler;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountHandler_Factory implements Factory<AccountHandler> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public AccountHandler_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public AccountHandler get() {
    return provideInstance(accountKeeperProvider);
  }

  public static AccountHandler provideInstance(Provider<AccountKeeper> accountKeeperProvider) {
    return new AccountHandler(accountKeeperProvider.get());
  }

  public static AccountHandler_Factory create(Provider<AccountKeeper> accountKeeperProvider) {
    return new AccountHandler_Factory(accountKeeperProvider);
  }

  public static AccountHandler newAccountHandler(AccountKeeper accountKeeper) {
    return new AccountHandler(accountKeeper);
  }
}
