/*
 * Supplies an AlarmManager by asking AndroidModule for one, using a Context drawn from the context
 * provider on each get(). The static provide method routes through
 * Preconditions.checkNotNullFromProvides. A null return from the module method therefore fails at
 * once with a NullPointerException instead of reaching the class that asked for the AlarmManager.
 */
package com.telterel.ledene.common.dagger;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AndroidModule_ProvideAlarmManagerCompat$app_prodReleaseFactory implements Factory<AlarmManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAlarmManagerCompat$app_prodReleaseFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManagerCompat$app_prodRelease(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAlarmManagerCompat$app_prodReleaseFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAlarmManagerCompat$app_prodReleaseFactory(module, contextProvider);
  }

  /**
   * Static so it can be called without a factory object; the caller supplies both the module and
   * the context.
   */
  public static AlarmManager provideAlarmManagerCompat$app_prodRelease(AndroidModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManagerCompat$app_prodRelease(context));
  }
}
