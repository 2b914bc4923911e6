/*
 * Builds SyncJobRescheduler for Dagger: each time get() runs, it reads a PreferenceProvider from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.telterel.ledene.sync;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncJobRescheduler_Factory implements Factory<SyncJobRescheduler> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public SyncJobRescheduler_Factory(Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SyncJobRescheduler get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Only wraps the provider; no preference value is fetched until get() is called on the returned
   * factory.
   */
  public static SyncJobRescheduler_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new SyncJobRescheduler_Factory(preferencesProvider);
  }

  public static SyncJobRescheduler newInstance(PreferenceProvider preferencesProvider) {
    return new SyncJobRescheduler(preferencesProvider);
  }
}
