/*
 * Supplies a JobScheduler that AndroidModule obtains for a Context, which is fetched from its
 * provider on each get(). Nothing is cached here, so every get() asks the module again. Whether
 * that yields the same scheduler depends on the module method.
 */
package com.telterel.ledene.common.dagger;

import android.app.job.JobScheduler;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AndroidModule_ProvideJobScheduler$app_prodReleaseFactory implements Factory<JobScheduler> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideJobScheduler$app_prodReleaseFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobScheduler get() {
    return provideJobScheduler$app_prodRelease(module, contextProvider.get());
  }

  public static AndroidModule_ProvideJobScheduler$app_prodReleaseFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideJobScheduler$app_prodReleaseFactory(module, contextProvider);
  }

  public static JobScheduler provideJobScheduler$app_prodRelease(AndroidModule instance,
      Context context) {
    // Wraps the module call in a null check that throws NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideJobScheduler$app_prodRelease(context));
  }
}
