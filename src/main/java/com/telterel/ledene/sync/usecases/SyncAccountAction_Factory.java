/*
 * Supplies SyncAccountAction objects to Dagger by passing an AccountKeeper from a provider into
 * the action's constructor.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAccountAction_Factory implements Factory<SyncAccountAction> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public SyncAccountAction_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public SyncAccountAction get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static SyncAccountAction_Factory create(Provider<AccountKeeper> accountKeeperProvider) {
    return new SyncAccountAction_Factory(accountKeeperProvider);
  }

  /**
   * Lets a caller build the action from an AccountKeeper it already holds, without going through a
   * provider; get() funnels through here as well.
   */
  public static SyncAccountAction newInstance(AccountKeeper accountKeeper) {
    return new SyncAccountAction(accountKeeper);
  }
}
