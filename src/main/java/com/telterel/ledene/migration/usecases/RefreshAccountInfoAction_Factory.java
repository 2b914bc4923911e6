/*
 * Supplies RefreshAccountInfoAction instances to Dagger by keeping providers for the account store
 * and the logout action. Each get call reads both once and passes the pair to newInstance, which
 * calls the RefreshAccountInfoAction constructor.
 */
package com.telterel.ledene.migration.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.client.LogoutAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccountInfoAction_Factory implements Factory<RefreshAccountInfoAction> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<LogoutAction> logoutActionProvider;

  public RefreshAccountInfoAction_Factory(Provider<AccountKeeper> accountKeeperProvider,
      Provider<LogoutAction> logoutActionProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.logoutActionProvider = logoutActionProvider;
  }

  @Override
  public RefreshAccountInfoAction get() {
    // Providers are read here rather than in the constructor, so each call gets whatever instance
    // the binding yields at that moment.
    return newInstance(accountKeeperProvider.get(), logoutActionProvider.get());
  }

  public static RefreshAccountInfoAction_Factory create(
      Provider<AccountKeeper> accountKeeperProvider, Provider<LogoutAction> logoutActionProvider) {
    return new RefreshAccountInfoAction_Factory(accountKeeperProvider, logoutActionProvider);
  }

  public static RefreshAccountInfoAction newInstance(AccountKeeper accountKeeper,
      LogoutAction logoutAction) {
    return new RefreshAccountInfoAction(accountKeeper, logoutAction);
  }
}
