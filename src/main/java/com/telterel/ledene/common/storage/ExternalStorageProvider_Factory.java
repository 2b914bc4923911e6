/*
 * Builds ExternalStorageProvider objects from an Android Context, resolving it lazily through the
 * stored provider in get or taking it directly in newInstance.
 */
package com.telterel.ledene.common.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalStorageProvider_Factory implements Factory<ExternalStorageProvider> {
  private final Provider<Context> contextProvider;

  public ExternalStorageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call re-reads the Context provider and wraps the result in a new ExternalStorageProvider,
   * with no null check on what the provider returns.
   */
  @Override
  public ExternalStorageProvider get() {
    return new ExternalStorageProvider(contextProvider.get());
  }

  public static ExternalStorageProvider_Factory create(Provider<Context> contextProvider) {
    return new ExternalStorageProvider_Factory(contextProvider);
  }

  public static ExternalStorageProvider newInstance(Context context) {
    return new ExternalStorageProvider(context);
  }
}
