/*
 * Supplies UploadCardAiStatusAction instances, each wrapping a client taken from the provider when
 * get() runs.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCardAiStatusAction_Factory implements Factory<UploadCardAiStatusAction> {
  private final Provider<FullContactClient> clientProvider;

  public UploadCardAiStatusAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UploadCardAiStatusAction get() {
    // The client is looked up on each call rather than when the factory is built, and a new
    // UploadCardAiStatusAction is returned every time.
    return newInstance(clientProvider.get());
  }

  public static UploadCardAiStatusAction_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new UploadCardAiStatusAction_Factory(clientProvider);
  }

  public static UploadCardAiStatusAction newInstance(FullContactClient client) {
    return new UploadCardAiStatusAction(client);
  }
}
