/*
 * Builds HasUnfinishedOnboardingQuery objects for Dagger from an RnPreferences provider: create
 * wraps the provider, and get resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package com.telterel.ledene.common.usecase.onboarding;

import com.telterel.ledene.common.preferences.RnPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasUnfinishedOnboardingQuery_Factory implements Factory<HasUnfinishedOnboardingQuery> {
  private final Provider<RnPreferences> rnPreferencesProvider;

  public HasUnfinishedOnboardingQuery_Factory(Provider<RnPreferences> rnPreferencesProvider) {
    this.rnPreferencesProvider = rnPreferencesProvider;
  }

  /**
   * Each call asks the provider anew and builds a fresh query, so this factory caches nothing.
   */
  @Override
  public HasUnfinishedOnboardingQuery get() {
    return newInstance(rnPreferencesProvider.get());
  }

  public static HasUnfinishedOnboardingQuery_Factory create(
      Provider<RnPreferences> rnPreferencesProvider) {
    return new HasUnfinishedOnboardingQuery_Factory(rnPreferencesProvider);
  }

  public static HasUnfinishedOnboardingQuery newInstance(
      RnPreferences rnPreferences) {
    return new HasUnfinishedOnboardingQuery(rnPreferences);
  }
}
