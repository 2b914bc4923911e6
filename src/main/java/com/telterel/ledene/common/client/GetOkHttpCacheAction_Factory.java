/*
 * Produces GetOkHttpCacheAction objects for Dagger: each get() fetches an ExternalStorageProvider
 * from its provider and passes it to the action's constructor through newInstance.
 */
package com.telterel.ledene.common.client;

import com.telterel.ledene.common.storage.ExternalStorageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetOkHttpCacheAction_Factory implements Factory<GetOkHttpCacheAction> {
  private final Provider<ExternalStorageProvider> externalStorageProvider;

  public GetOkHttpCacheAction_Factory(Provider<ExternalStorageProvider> externalStorageProvider) {
    this.externalStorageProvider = externalStorageProvider;
  }

  @Override
  public GetOkHttpCacheAction get() {
    return newInstance(externalStorageProvider.get());
  }

  public static GetOkHttpCacheAction_Factory create(
      Provider<ExternalStorageProvider> externalStorageProvider) {
    return new GetOkHttpCacheAction_Factory(externalStorageProvider);
  }

  /**
   * Usable directly when a storage provider is already at hand; it does nothing beyond calling the
   * constructor.
   */
  public static GetOkHttpCacheAction newInstance(ExternalStorageProvider externalStorageProvider) {
    return new GetOkHttpCacheAction(externalStorageProvider);
  }
}
