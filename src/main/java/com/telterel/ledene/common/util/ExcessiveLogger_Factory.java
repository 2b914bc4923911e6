/*
 * Creates ExcessiveLogger objects for Dagger from a FeatureFlags provider. get() resolves the
 * flags and passes them through newInstance, while create() only wraps the provider and builds
 * nothing.
 */
package com.telterel.ledene.common.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcessiveLogger_Factory implements Factory<ExcessiveLogger> {
  private final Provider<FeatureFlags> flagsProvider;

  public ExcessiveLogger_Factory(Provider<FeatureFlags> flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public ExcessiveLogger get() {
    return newInstance(flagsProvider.get());
  }

  public static ExcessiveLogger_Factory create(Provider<FeatureFlags> flagsProvider) {
    return new ExcessiveLogger_Factory(flagsProvider);
  }

  public static ExcessiveLogger newInstance(FeatureFlags flags) {
    return new ExcessiveLogger(flags);
  }
}
