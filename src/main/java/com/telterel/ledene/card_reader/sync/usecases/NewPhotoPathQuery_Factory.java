/*
 * Supplies NewPhotoPathQuery instances built around a StorageDirectory that is taken from its
 * provider at request time.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.common.storage.StorageDirectory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhotoPathQuery_Factory implements Factory<NewPhotoPathQuery> {
  private final Provider<StorageDirectory> storageDirectoryProvider;

  public NewPhotoPathQuery_Factory(Provider<StorageDirectory> storageDirectoryProvider) {
    this.storageDirectoryProvider = storageDirectoryProvider;
  }

  @Override
  public NewPhotoPathQuery get() {
    // The storage directory is fetched here rather than in the constructor, so each new query gets
    // whatever the provider returns at that moment.
    return newInstance(storageDirectoryProvider.get());
  }

  public static NewPhotoPathQuery_Factory create(Provider<StorageDirectory> storageDirectoryProvider) {
    return new NewPhotoPathQuery_Factory(storageDirectoryProvider);
  }

  public static NewPhotoPathQuery newInstance(StorageDirectory storageDirectory) {
    return new NewPhotoPathQuery(storageDirectory);
  }
}
