/*
 * Exposes the Resources object from AndroidModule to the object graph. get() takes no inputs and
 * asks the module again on each call.
 */
package com.telterel.ledene.common.dagger;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AndroidModule_ProvideResources$app_prodReleaseFactory implements Factory<Resources> {
  private final AndroidModule module;

  public AndroidModule_ProvideResources$app_prodReleaseFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources$app_prodRelease(module);
  }

  public static AndroidModule_ProvideResources$app_prodReleaseFactory create(AndroidModule module) {
    return new AndroidModule_ProvideResources$app_prodReleaseFactory(module);
  }

  public static Resources provideResources$app_prodRelease(AndroidModule instance) {
    // Rejects a null from the module with a NullPointerException, so injected Resources are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideResources$app_prodRelease());
  }
}
