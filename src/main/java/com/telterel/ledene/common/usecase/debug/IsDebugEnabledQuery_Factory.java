/*
 * Builds IsDebugEnabledQuery objects from a FeatureFlags value and an IsDebugBuildQuery. get()
 * pulls one value from each provider per call and returns a new query. newInstance() builds the
 * same object from values the caller already holds.
 */
package com.telterel.ledene.common.usecase.debug;

import com.telterel.ledene.common.util.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDebugEnabledQuery_Factory implements Factory<IsDebugEnabledQuery> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<IsDebugBuildQuery> isDebugBuildQueryProvider;

  public IsDebugEnabledQuery_Factory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<IsDebugBuildQuery> isDebugBuildQueryProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.isDebugBuildQueryProvider = isDebugBuildQueryProvider;
  }

  /**
   * Feature flags come first and the build query second, matching the IsDebugEnabledQuery
   * constructor order.
   */
  @Override public IsDebugEnabledQuery get() {
    return new IsDebugEnabledQuery(featureFlagsProvider.get(), isDebugBuildQueryProvider.get());
  }

  public static IsDebugEnabledQuery_Factory create(Provider<FeatureFlags> featureFlagsProvider,
      Provider<IsDebugBuildQuery> isDebugBuildQueryProvider) {
    return new IsDebugEnabledQuery_Factory(featureFlagsProvider, isDebugBuildQueryProvider);
  }

  public static IsDebugEnabledQuery newInstance(FeatureFlags featureFlags,
      IsDebugBuildQuery isDebugBuildQuery) {
    return new IsDebugEnabledQuery(featureFlags, isDebugBuildQuery);
  }
}
