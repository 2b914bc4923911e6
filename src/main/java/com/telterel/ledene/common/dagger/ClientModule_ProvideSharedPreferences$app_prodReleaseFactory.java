/*
 * Supplies SharedPreferences by calling ClientModule.provideSharedPreferences$app_prodRelease,
 * with no inputs besides the module, and null-checks the result.
 */
package com.telterel.ledene.common.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideSharedPreferences$app_prodReleaseFactory implements Factory<SharedPreferences> {
  private final ClientModule module;

  public ClientModule_ProvideSharedPreferences$app_prodReleaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // The factory caches nothing, so every get() reaches the module method; which preferences file
    // comes back is decided there.
    return provideSharedPreferences$app_prodRelease(module);
  }

  public static ClientModule_ProvideSharedPreferences$app_prodReleaseFactory create(
      ClientModule module) {
    return new ClientModule_ProvideSharedPreferences$app_prodReleaseFactory(module);
  }

  public static SharedPreferences provideSharedPreferences$app_prodRelease(ClientModule instance) {
    // A null return becomes a NullPointerException here rather than a null preferences object at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$app_prodRelease());
  }
}
