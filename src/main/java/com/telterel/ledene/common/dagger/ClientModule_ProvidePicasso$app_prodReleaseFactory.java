/*
 * Builds a Picasso image loader through ClientModule.providePicasso$app_prodRelease, passing it a
 * Context and a GetOkHttpCacheAction. Both providers are stored at construction and resolved,
 * context first, on every get() call, after which the result is checked for null.
 */
package com.telterel.ledene.common.dagger;

import android.content.Context;

import com.telterel.ledene.common.client.GetOkHttpCacheAction;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProvidePicasso$app_prodReleaseFactory implements Factory<Picasso> {
  private final ClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetOkHttpCacheAction> getOkHttpCacheActionProvider;

  public ClientModule_ProvidePicasso$app_prodReleaseFactory(ClientModule module,
      Provider<Context> contextProvider,
      Provider<GetOkHttpCacheAction> getOkHttpCacheActionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getOkHttpCacheActionProvider = getOkHttpCacheActionProvider;
  }

  @Override
  public Picasso get() {
    // Both values are fetched right before the module call, so a provider that throws stops
    // Picasso from being built.
    return providePicasso$app_prodRelease(module, contextProvider.get(), getOkHttpCacheActionProvider.get());
  }

  public static ClientModule_ProvidePicasso$app_prodReleaseFactory create(ClientModule module,
      Provider<Context> contextProvider,
      Provider<GetOkHttpCacheAction> getOkHttpCacheActionProvider) {
    // create stores the providers without resolving them, so neither the context nor the cache
    // action is touched until get() runs.
    return new ClientModule_ProvidePicasso$app_prodReleaseFactory(module, contextProvider, getOkHttpCacheActionProvider);
  }

  public static Picasso providePicasso$app_prodRelease(ClientModule instance, Context context,
      GetOkHttpCacheAction action) {
    // The parameter is named action here but is the same GetOkHttpCacheAction that get() pulls
    // from its provider.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso$app_prodRelease(context, action));
  }
}
