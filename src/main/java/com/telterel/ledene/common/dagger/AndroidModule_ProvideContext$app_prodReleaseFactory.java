/*
 * Brings AndroidModule's Context into the object graph. Factory extends Provider, so this factory
 * can be passed to the AndroidModule factories here that take a Provider<Context>.
 */
package com.telterel.ledene.common.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AndroidModule_ProvideContext$app_prodReleaseFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideContext$app_prodReleaseFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$app_prodRelease(module);
  }

  public static AndroidModule_ProvideContext$app_prodReleaseFactory create(AndroidModule module) {
    return new AndroidModule_ProvideContext$app_prodReleaseFactory(module);
  }

  public static Context provideContext$app_prodRelease(AndroidModule instance) {
    // A null from the module becomes a NullPointerException here, before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_prodRelease());
  }
}
