/*
 * Supplies androidx NotificationManagerCompat, built by AndroidModule from a Context taken from
 * the context provider at each get(). It is a separate binding from the platform
 * NotificationManager, so asking for one does not create the other.
 */
package com.telterel.ledene.common.dagger;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AndroidModule_ProvideNotificationManagerCompat$app_prodReleaseFactory implements Factory<NotificationManagerCompat> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManagerCompat$app_prodReleaseFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat$app_prodRelease(module, contextProvider.get());
  }

  public static AndroidModule_ProvideNotificationManagerCompat$app_prodReleaseFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerCompat$app_prodReleaseFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a module and a context. A null from the module is
   * rejected with a NullPointerException.
   */
  public static NotificationManagerCompat provideNotificationManagerCompat$app_prodRelease(
      AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat$app_prodRelease(context));
  }
}
