/*
 * Supplies UploadCardAiAction instances with the same two kinds of dependency as UploadCardAction,
 * a client and a LoadBase64FromPathAction, resolved from providers at request time.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCardAiAction_Factory implements Factory<UploadCardAiAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<LoadBase64FromPathAction> loadFileActionProvider;

  public UploadCardAiAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<LoadBase64FromPathAction> loadFileActionProvider) {
    this.clientProvider = clientProvider;
    this.loadFileActionProvider = loadFileActionProvider;
  }

  @Override
  public UploadCardAiAction get() {
    // Each call asks both providers again and builds a separate UploadCardAiAction, and its two
    // collaborators are shared between calls only if their bindings make them so.
    return newInstance(clientProvider.get(), loadFileActionProvider.get());
  }

  public static UploadCardAiAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<LoadBase64FromPathAction> loadFileActionProvider) {
    return new UploadCardAiAction_Factory(clientProvider, loadFileActionProvider);
  }

  /**
   * This is the direct path for callers that already hold both dependencies.
   */
  public static UploadCardAiAction newInstance(FullContactClient client,
      LoadBase64FromPathAction loadFileAction) {
    return new UploadCardAiAction(client, loadFileAction);
  }
}
