/*
 * Exposes the Application held by AndroidModule to the object graph. get() needs no other inputs
 * and simply asks the module each time.
 */
package com.telterel.ledene.common.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AndroidModule_ProvideApplication$app_prodReleaseFactory implements Factory<Application> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplication$app_prodReleaseFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication$app_prodRelease(module);
  }

  public static AndroidModule_ProvideApplication$app_prodReleaseFactory create(AndroidModule module) {
    return new AndroidModule_ProvideApplication$app_prodReleaseFactory(module);
  }

  public static Application provideApplication$app_prodRelease(AndroidModule instance) {
    // Fails fast with a NullPointerException if the module returns null, so this path never
    // injects a null Application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication$app_prodRelease());
  }
}
