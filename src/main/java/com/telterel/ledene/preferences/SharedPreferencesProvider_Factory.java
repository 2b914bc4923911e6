/*
 * Builds SharedPreferencesProvider objects. get() takes a SharedPreferences from the stored
 * provider and wraps it through newInstance, which calls the constructor. Every get() creates a
 * new wrapper, but the wrappers share storage whenever the provider returns the same
 * SharedPreferences.
 */
package com.telterel.ledene.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesProvider_Factory implements Factory<SharedPreferencesProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPreferencesProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferencesProvider get() {
    return newInstance(preferencesProvider.get());
  }

  public static SharedPreferencesProvider_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedPreferencesProvider_Factory(preferencesProvider);
  }

  /** Proxies {@link SharedPreferencesProvider#SharedPreferencesProvider(SharedPreferences)}. */
  public static SharedPreferencesProvider newInstance(
      SharedPreferences preferences) {
    return new SharedPreferencesProvider(preferences);
  }
}
