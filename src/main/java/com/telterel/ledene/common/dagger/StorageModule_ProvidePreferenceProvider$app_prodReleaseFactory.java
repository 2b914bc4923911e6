/*
 * Supplies a PreferenceProvider to Dagger by passing Android SharedPreferences to
 * StorageModule.providePreferenceProvider$app_prodRelease. get() resolves the SharedPreferences
 * provider and calls the static helper of the same name, which invokes the module and rejects a
 * null result. No value is cached, so each get() repeats the lookup and the module call.
 */
package com.telterel.ledene.common.dagger;

import android.content.SharedPreferences;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePreferenceProvider$app_prodReleaseFactory
    implements Factory<PreferenceProvider> {
  private final StorageModule module;

  /**
   * The SharedPreferences are requested only inside get(), not when the factory is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvidePreferenceProvider$app_prodReleaseFactory(
      StorageModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceProvider get() {
    return providePreferenceProvider$app_prodRelease(module, sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvidePreferenceProvider$app_prodReleaseFactory create(
      StorageModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvidePreferenceProvider$app_prodReleaseFactory(
        module, sharedPreferencesProvider);
  }

  /** Calls {@link StorageModule#providePreferenceProvider$app_prodRelease}, rejecting a null result. */
  public static PreferenceProvider providePreferenceProvider$app_prodRelease(
      StorageModule instance, SharedPreferences sharedPref) {
    PreferenceProvider provider = instance.providePreferenceProvider$app_prodRelease(sharedPref);
    // A null PreferenceProvider throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
