/*
 * Creates EnsureLocalPhotosUploadedAction instances for Dagger by resolving a FullContactClient
 * and an ExternalStorageProvider from two providers and handing both to the action's constructor.
 * get() resolves the providers on each call, while newInstance accepts ready-made objects
 * directly.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.ExternalStorageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureLocalPhotosUploadedAction_Factory
    implements Factory<EnsureLocalPhotosUploadedAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<ExternalStorageProvider> externalStorageProvider;

  public EnsureLocalPhotosUploadedAction_Factory(
      Provider<FullContactClient> clientProvider,
      Provider<ExternalStorageProvider> externalStorageProvider) {
    this.clientProvider = clientProvider;
    this.externalStorageProvider = externalStorageProvider;
  }

  @Override
  public EnsureLocalPhotosUploadedAction get() {
    // The client is requested before external storage because Java evaluates arguments left to
    // right; if the first get() throws, the second provider is never asked and no action is built.
    return newInstance(clientProvider.get(), externalStorageProvider.get());
  }

  public static EnsureLocalPhotosUploadedAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<ExternalStorageProvider> externalStorageProvider) {
    return new EnsureLocalPhotosUploadedAction_Factory(clientProvider, externalStorageProvider);
  }

  public static EnsureLocalPhotosUploadedAction newInstance(
      FullContactClient client, ExternalStorageProvider externalStorage) {
    return new EnsureLocalPhotosUploadedAction(client, externalStorage);
  }
}
