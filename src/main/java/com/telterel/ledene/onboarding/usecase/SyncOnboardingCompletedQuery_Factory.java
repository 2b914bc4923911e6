/*
 * Builds SyncOnboardingCompletedQuery objects from a FullContactClient provider and a
 * PreferenceProvider provider. get() resolves both and passes them, client first, to newInstance,
 * which calls the query's constructor. The factory holds only the providers and keeps no result.
 */
package com.telterel.ledene.onboarding.usecase;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncOnboardingCompletedQuery_Factory implements Factory<SyncOnboardingCompletedQuery> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Both providers are stored as given and nothing is resolved until get(), so a provider that
   * fails only shows up when a query is requested.
   */
  public SyncOnboardingCompletedQuery_Factory(
      Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.clientProvider = clientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SyncOnboardingCompletedQuery get() {
    return newInstance(clientProvider.get(), preferenceProvider.get());
  }

  public static SyncOnboardingCompletedQuery_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new SyncOnboardingCompletedQuery_Factory(clientProvider, preferenceProvider);
  }

  /** Proxies {@link SyncOnboardingCompletedQuery#SyncOnboardingCompletedQuery(FullContactClient, PreferenceProvider)}. */
  public static SyncOnboardingCompletedQuery newInstance(
      FullContactClient client, PreferenceProvider preferenceProvider) {
    return new SyncOnboardingCompletedQuery(client, preferenceProvider);
  }
}
