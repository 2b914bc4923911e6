/*
 * Supplies AppOutdatedStatusHelper instances through Dagger: each get() reads one
 * PreferenceProvider from its provider and passes it to the helper's constructor via newInstance.
 */
package com.telterel.ledene.common.app_version;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppOutdatedStatusHelper_Factory implements Factory<AppOutdatedStatusHelper> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public AppOutdatedStatusHelper_Factory(Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppOutdatedStatusHelper get() {
    return newInstance(preferencesProvider.get());
  }

  public static AppOutdatedStatusHelper_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new AppOutdatedStatusHelper_Factory(preferencesProvider);
  }

  /**
   * get() uses this static constructor path. Callers that already hold a PreferenceProvider can
   * also use it to build a helper without a Provider wrapper.
   */
  public static AppOutdatedStatusHelper newInstance(PreferenceProvider preferences) {
    return new AppOutdatedStatusHelper(preferences);
  }
}
