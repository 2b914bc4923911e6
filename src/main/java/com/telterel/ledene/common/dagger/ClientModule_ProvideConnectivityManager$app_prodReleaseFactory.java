/*
 * Supplies an Android ConnectivityManager by calling
 * ClientModule.provideConnectivityManager$app_prodRelease, which takes no arguments, and turns a
 * null result into a NullPointerException.
 */
package com.telterel.ledene.common.dagger;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideConnectivityManager$app_prodReleaseFactory implements Factory<ConnectivityManager> {
  private final ClientModule module;

  public ClientModule_ProvideConnectivityManager$app_prodReleaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    // No manager is cached in this class, so each get() makes a fresh module call; whether the
    // same manager comes back is up to the module method.
    return provideConnectivityManager$app_prodRelease(module);
  }

  public static ClientModule_ProvideConnectivityManager$app_prodReleaseFactory create(
      ClientModule module) {
    return new ClientModule_ProvideConnectivityManager$app_prodReleaseFactory(module);
  }

  public static ConnectivityManager provideConnectivityManager$app_prodRelease(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager$app_prodRelease());
  }
}
