/*
 * Produces RnPreferences objects from an AccountKeeper and a PreferenceProvider, resolved through
 * providers on each get call or supplied directly to newInstance.
 */
package com.telterel.ledene.common.preferences;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RnPreferences_Factory implements Factory<RnPreferences> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  /**
   * This field is a Provider wrapping a PreferenceProvider, not the PreferenceProvider itself. Its
   * get call yields the value passed as the second constructor argument.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public RnPreferences_Factory(
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * The AccountKeeper is resolved before the preferences, and both are requested anew for every
   * RnPreferences built.
   */
  @Override
  public RnPreferences get() {
    return new RnPreferences(accountKeeperProvider.get(), preferenceProvider.get());
  }

  public static RnPreferences_Factory create(
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new RnPreferences_Factory(accountKeeperProvider, preferenceProvider);
  }

  public static RnPreferences newInstance(
      AccountKeeper accountKeeper, PreferenceProvider preferences) {
    return new RnPreferences(accountKeeper, preferences);
  }
}
