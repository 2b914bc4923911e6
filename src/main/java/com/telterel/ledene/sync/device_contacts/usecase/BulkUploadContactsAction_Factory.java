/*
 * Supplies BulkUploadContactsAction instances built from a FullContactClient and an
 * EnsureLocalPhotosUploadedAction. create wraps the two providers, and get() asks both of them for
 * a value on each call and passes those values to newInstance. newInstance also serves callers
 * that already hold both dependencies.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkUploadContactsAction_Factory implements Factory<BulkUploadContactsAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<EnsureLocalPhotosUploadedAction> ensureLocalPhotosUploadedActionProvider;

  public BulkUploadContactsAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<EnsureLocalPhotosUploadedAction> ensureLocalPhotosUploadedActionProvider) {
    this.clientProvider = clientProvider;
    this.ensureLocalPhotosUploadedActionProvider = ensureLocalPhotosUploadedActionProvider;
  }

  @Override
  public BulkUploadContactsAction get() {
    // Java evaluates arguments left to right, so the client provider is queried before the
    // photo-upload provider; if the first throws, the second is not queried.
    return newInstance(clientProvider.get(), ensureLocalPhotosUploadedActionProvider.get());
  }

  public static BulkUploadContactsAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<EnsureLocalPhotosUploadedAction> ensureLocalPhotosUploadedActionProvider) {
    return new BulkUploadContactsAction_Factory(clientProvider, ensureLocalPhotosUploadedActionProvider);
  }

  public static BulkUploadContactsAction newInstance(FullContactClient client,
      EnsureLocalPhotosUploadedAction ensureLocalPhotosUploadedAction) {
    return new BulkUploadContactsAction(client, ensureLocalPhotosUploadedAction);
  }
}
