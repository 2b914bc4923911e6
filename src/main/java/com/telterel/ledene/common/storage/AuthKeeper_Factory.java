/*
 * Creates AuthKeeper objects from a CredentialsRepo and a PreferenceProvider, either by querying
 * stored providers on each get call or by direct construction in newInstance.
 */
package com.telterel.ledene.common.storage;

import com.telterel.ledene.database.repo.CredentialsRepo;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthKeeper_Factory implements Factory<AuthKeeper> {
  private final Provider<CredentialsRepo> credentialsRepoProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  /**
   * Keeps both providers as given without calling them, so nothing is resolved until get runs.
   */
  public AuthKeeper_Factory(
      Provider<CredentialsRepo> credentialsRepoProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    this.credentialsRepoProvider = credentialsRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call builds a distinct AuthKeeper, fetching the credentials repository before the
   * preferences. The factory keeps no reference to what it returns.
   */
  @Override
  public AuthKeeper get() {
    return new AuthKeeper(credentialsRepoProvider.get(), preferencesProvider.get());
  }

  public static AuthKeeper_Factory create(
      Provider<CredentialsRepo> credentialsRepoProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    return new AuthKeeper_Factory(credentialsRepoProvider, preferencesProvider);
  }

  public static AuthKeeper newInstance(
      CredentialsRepo credentialsRepo, PreferenceProvider preferences) {
    return new AuthKeeper(credentialsRepo, preferences);
  }
}
