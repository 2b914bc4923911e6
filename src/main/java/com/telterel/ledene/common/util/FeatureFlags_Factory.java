/*
 * Produces FeatureFlags for Dagger, each one built around an AccountKeeper taken from the stored
 * provider when get() runs.
 */
package com.telterel.ledene.common.util;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlags_Factory implements Factory<FeatureFlags> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public FeatureFlags_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public FeatureFlags get() {
    // The AccountKeeper is fetched here at call time rather than in the constructor, so creating
    // this factory does not itself resolve that dependency.
    return newInstance(accountKeeperProvider.get());
  }

  public static FeatureFlags_Factory create(Provider<AccountKeeper> accountKeeperProvider) {
    return new FeatureFlags_Factory(accountKeeperProvider);
  }

  public static FeatureFlags newInstance(AccountKeeper accountKeeper) {
    return new FeatureFlags(accountKeeper);
  }
}
