/*
 * Supplies the ExternalStorageProvider returned by
 * ClientModule.provideExternalStorageManager$app_prodRelease; the bound type is
 * ExternalStorageProvider even though the module method name says Manager.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.common.storage.ExternalStorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideExternalStorageManager$app_prodReleaseFactory implements Factory<ExternalStorageProvider> {
  private final ClientModule module;

  public ClientModule_ProvideExternalStorageManager$app_prodReleaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public ExternalStorageProvider get() {
    return provideExternalStorageManager$app_prodRelease(module);
  }

  public static ClientModule_ProvideExternalStorageManager$app_prodReleaseFactory create(
      ClientModule module) {
    return new ClientModule_ProvideExternalStorageManager$app_prodReleaseFactory(module);
  }

  public static ExternalStorageProvider provideExternalStorageManager$app_prodRelease(ClientModule instance) {
    // checkNotNullFromProvides throws if the module method yields null, so the failure shows up
    // when the value is requested rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalStorageManager$app_prodRelease());
  }
}
