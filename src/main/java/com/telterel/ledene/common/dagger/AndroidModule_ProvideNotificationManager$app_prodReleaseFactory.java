/*
 * Supplies the platform NotificationManager that AndroidModule produces from a Context.
 * NotificationManagerCompat has its own factory, so code can ask for either type independently.
 */
package com.telterel.ledene.common.dagger;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AndroidModule_ProvideNotificationManager$app_prodReleaseFactory implements Factory<NotificationManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManager$app_prodReleaseFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The context is resolved before the module is called, once per get(), and no result is kept
    // between calls.
    return provideNotificationManager$app_prodRelease(module, contextProvider.get());
  }

  public static AndroidModule_ProvideNotificationManager$app_prodReleaseFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManager$app_prodReleaseFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager$app_prodRelease(
      AndroidModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager$app_prodRelease(context));
  }
}
