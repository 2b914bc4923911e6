/*
 * Supplies OpenSubscriptionManagerAction instances. Each get() resolves an AccountKeeper and a
 * CustomTabLauncher from their providers and passes them, in that order, to the action's
 * constructor through newInstance.
 */
package com.telterel.ledene.store.manage;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.system.CustomTabLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSubscriptionManagerAction_Factory implements Factory<OpenSubscriptionManagerAction> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  /**
   * The launcher is held as a Provider, so it is obtained only when get() runs and not when
   * create() builds the factory.
   */
  private final Provider<CustomTabLauncher> tabLauncherProvider;

  public OpenSubscriptionManagerAction_Factory(Provider<AccountKeeper> accountKeeperProvider,
      Provider<CustomTabLauncher> tabLauncherProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.tabLauncherProvider = tabLauncherProvider;
  }

  @Override
  public OpenSubscriptionManagerAction get() {
    return newInstance(accountKeeperProvider.get(), tabLauncherProvider.get());
  }

  public static OpenSubscriptionManagerAction_Factory create(
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<CustomTabLauncher> tabLauncherProvider) {
    return new OpenSubscriptionManagerAction_Factory(accountKeeperProvider, tabLauncherProvider);
  }

  /**
   * This is the single construction site, reached by get() and by any direct caller. A change to
   * the constructor's parameters must be made here, in get(), and in the constructor and create.
   */
  public static OpenSubscriptionManagerAction newInstance(AccountKeeper accountKeeper,
      CustomTabLauncher tabLauncher) {
    return new OpenSubscriptionManagerAction(accountKeeper, tabLauncher);
  }
}
