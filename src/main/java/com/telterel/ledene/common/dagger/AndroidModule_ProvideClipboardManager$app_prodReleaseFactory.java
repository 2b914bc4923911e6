/*
 * Supplies the ClipboardManager that AndroidModule derives from a Context. The context is resolved
 * through its provider on every get(), before the module is called.
 */
package com.telterel.ledene.common.dagger;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AndroidModule_ProvideClipboardManager$app_prodReleaseFactory implements Factory<ClipboardManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideClipboardManager$app_prodReleaseFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager$app_prodRelease(module, contextProvider.get());
  }

  public static AndroidModule_ProvideClipboardManager$app_prodReleaseFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideClipboardManager$app_prodReleaseFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager$app_prodRelease(AndroidModule instance,
      Context context) {
    // A null result from the module becomes an immediate NullPointerException here. A missing
    // clipboard manager therefore shows up at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager$app_prodRelease(context));
  }
}
