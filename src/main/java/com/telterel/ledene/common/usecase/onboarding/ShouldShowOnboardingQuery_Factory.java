/*
 * Supplies ShouldShowOnboardingQuery instances by holding three providers, for feature flags, the
 * account keeper and preferences, and resolving them only when get is called. create and the
 * constructor just store the providers. newInstance is the single place that calls the query's
 * constructor, so both the get path and direct callers build the object the same way.
 */
package com.telterel.ledene.common.usecase.onboarding;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowOnboardingQuery_Factory implements Factory<ShouldShowOnboardingQuery> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public ShouldShowOnboardingQuery_Factory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in the order flags,
   * account keeper, preferences, and each call yields a new query.
   */
  @Override
  public ShouldShowOnboardingQuery get() {
    return newInstance(featureFlagsProvider.get(), accountKeeperProvider.get(), preferenceProvider.get());
  }

  public static ShouldShowOnboardingQuery_Factory create(
      Provider<FeatureFlags> featureFlagsProvider, Provider<AccountKeeper> accountKeeperProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ShouldShowOnboardingQuery_Factory(featureFlagsProvider, accountKeeperProvider, preferenceProvider);
  }

  public static ShouldShowOnboardingQuery newInstance(FeatureFlags featureFlags,
      AccountKeeper accountKeeper, PreferenceProvider preferenceProvider) {
    return new ShouldShowOnboardingQuery(featureFlags, accountKeeper, preferenceProvider);
  }
}
