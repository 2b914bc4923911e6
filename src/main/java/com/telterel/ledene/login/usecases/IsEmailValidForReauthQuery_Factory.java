/*
 * Builds IsEmailValidForReauthQuery for Dagger from an AuthKeeper and an AccountKeeper. Providers
 * are stored at construction and read only inside get, so creating the factory does not require
 * either keeper to exist yet.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AuthKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEmailValidForReauthQuery_Factory implements Factory<IsEmailValidForReauthQuery> {
  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  public IsEmailValidForReauthQuery_Factory(Provider<AuthKeeper> authKeeperProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    this.authKeeperProvider = authKeeperProvider;
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public IsEmailValidForReauthQuery get() {
    // Each call yields a new query object, with the AuthKeeper passed first and the AccountKeeper
    // second.
    return newInstance(authKeeperProvider.get(), accountKeeperProvider.get());
  }

  public static IsEmailValidForReauthQuery_Factory create(Provider<AuthKeeper> authKeeperProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    return new IsEmailValidForReauthQuery_Factory(authKeeperProvider, accountKeeperProvider);
  }

  public static IsEmailValidForReauthQuery newInstance(AuthKeeper authKeeper,
      AccountKeeper accountKeeper) {
    return new IsEmailValidForReauthQuery(authKeeper, accountKeeper);
  }
}
