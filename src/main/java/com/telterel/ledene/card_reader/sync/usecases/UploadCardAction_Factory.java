/*
 * Supplies UploadCardAction instances from a client and a LoadBase64FromPathAction, each resolved
 * from its provider when get() runs.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCardAction_Factory implements Factory<UploadCardAction> {
  private final Provider<FullContactClient> clientProvider;

  /**
   * Resolving this provider may in turn resolve the file-lookup and encoding collaborators that
   * LoadBase64FromPathAction needs.
   */
  private final Provider<LoadBase64FromPathAction> loadFileActionProvider;

  public UploadCardAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<LoadBase64FromPathAction> loadFileActionProvider) {
    this.clientProvider = clientProvider;
    this.loadFileActionProvider = loadFileActionProvider;
  }

  @Override
  public UploadCardAction get() {
    // The client comes first and the loader second, matching the UploadCardAction constructor, and
    // each call returns a new action.
    return newInstance(clientProvider.get(), loadFileActionProvider.get());
  }

  public static UploadCardAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<LoadBase64FromPathAction> loadFileActionProvider) {
    return new UploadCardAction_Factory(clientProvider, loadFileActionProvider);
  }

  /**
   * Callers that already have both dependencies can use this without providers.
   */
  public static UploadCardAction newInstance(FullContactClient client,
      LoadBase64FromPathAction loadFileAction) {
    return new UploadCardAction(client, loadFileAction);
  }
}
