/*
 * Builds LocalSettingsRnHandler objects backed by the SharedPreferences instance that its provider
 * returns. create wraps the provider without touching it. Each get() call reaches the provider
 * through provideInstance and constructs a new handler, so whether handlers share one
 * SharedPreferences depends on how that provider is bound.
 */
package com.telterel.ledene.react.handler;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSettingsRnHandler_Factory implements Factory<LocalSettingsRnHandler> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalSettingsRnHandler_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalSettingsRnHandler get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static LocalSettingsRnHandler provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalSettingsRnHandler(sharedPreferencesProvider.get());
  }

  public static LocalSettingsRnHandler_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalSettingsRnHandler_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the handler directly from a SharedPreferences the caller supplies.
   */
  public static LocalSettingsRnHandler newLocalSettingsRnHandler(
      SharedPreferences sharedPreferences) {
    return new LocalSettingsRnHandler(sharedPreferences);
  }
}
