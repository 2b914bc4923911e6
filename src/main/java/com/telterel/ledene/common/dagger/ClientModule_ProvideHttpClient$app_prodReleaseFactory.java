/*
 * Supplies an OkHttpClient from ClientModule.provideHttpClient$app_prodRelease, with no
 * dependencies besides the module itself.
 */
package com.telterel.ledene.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideHttpClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  public ClientModule_ProvideHttpClient$app_prodReleaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get() calls the module again and this class stores no client, so any reuse of one
    // client and its connection pool rests on the module method.
    return provideHttpClient$app_prodRelease(module);
  }

  public static ClientModule_ProvideHttpClient$app_prodReleaseFactory create(ClientModule module) {
    return new ClientModule_ProvideHttpClient$app_prodReleaseFactory(module);
  }

  public static OkHttpClient provideHttpClient$app_prodRelease(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient$app_prodRelease());
  }
}
