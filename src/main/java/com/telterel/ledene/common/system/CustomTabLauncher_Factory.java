/*
 * Supplies CustomTabLauncher objects to Dagger: each get() reads a Context from the stored
 * provider and hands it to the launcher's constructor.
 */
package com.telterel.ledene.common.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTabLauncher_Factory implements Factory<CustomTabLauncher> {
  private final Provider<Context> contextProvider;

  public CustomTabLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static CustomTabLauncher_Factory create(Provider<Context> contextProvider) {
    return new CustomTabLauncher_Factory(contextProvider);
  }

  /**
   * Static entry point that builds a launcher from a Context the caller already holds, without
   * going through the provider.
   */
  public static CustomTabLauncher newInstance(Context context) {
    return new CustomTabLauncher(context);
  }
}
