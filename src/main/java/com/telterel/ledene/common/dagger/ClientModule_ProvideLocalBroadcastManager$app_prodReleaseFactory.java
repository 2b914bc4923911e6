/*
 * Supplies an androidx LocalBroadcastManager by calling
 * ClientModule.provideLocalBroadcastManager$app_prodRelease, which takes no parameters, and
 * rejects a null result.
 */
package com.telterel.ledene.common.dagger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory implements Factory<LocalBroadcastManager> {
  private final ClientModule module;

  public ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public LocalBroadcastManager get() {
    // Nothing is cached in the factory, so every get() goes through the module method; keeping one
    // manager per app is that method's job.
    return provideLocalBroadcastManager$app_prodRelease(module);
  }

  public static ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory create(
      ClientModule module) {
    return new ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory(module);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager$app_prodRelease(ClientModule instance) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBroadcastManager$app_prodRelease());
  }
}
