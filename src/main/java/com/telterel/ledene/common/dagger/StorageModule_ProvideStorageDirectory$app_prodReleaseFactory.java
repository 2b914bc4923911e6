/*
 * Supplies a StorageDirectory to Dagger from
 * StorageModule.provideStorageDirectory$app_prodRelease. It takes no Provider inputs: get() just
 * passes the held module to the static helper, which calls the module method and rejects null.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.common.storage.StorageDirectory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideStorageDirectory$app_prodReleaseFactory
    implements Factory<StorageDirectory> {
  private final StorageModule module;

  public StorageModule_ProvideStorageDirectory$app_prodReleaseFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public StorageDirectory get() {
    // The module method is called again on every get(); this class keeps no result.
    return provideStorageDirectory$app_prodRelease(module);
  }

  public static StorageModule_ProvideStorageDirectory$app_prodReleaseFactory create(
      StorageModule module) {
    return new StorageModule_ProvideStorageDirectory$app_prodReleaseFactory(module);
  }

  /** Calls {@link StorageModule#provideStorageDirectory$app_prodRelease}, rejecting a null result. */
  public static StorageDirectory provideStorageDirectory$app_prodRelease(StorageModule instance) {
    StorageDirectory directory = instance.provideStorageDirectory$app_prodRelease();
    // Null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(directory);
    return directory;
  }
}
