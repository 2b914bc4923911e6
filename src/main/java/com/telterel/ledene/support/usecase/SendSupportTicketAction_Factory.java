/*
 * Supplies SendSupportTicketAction to Dagger: each get() takes a FullContactClient from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.telterel.ledene.support.usecase;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSupportTicketAction_Factory implements Factory<SendSupportTicketAction> {
  private final Provider<FullContactClient> clientProvider;

  public SendSupportTicketAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SendSupportTicketAction get() {
    // A null provider passed to the constructor is stored without a check and fails here with a
    // NullPointerException.
    return newInstance(clientProvider.get());
  }

  public static SendSupportTicketAction_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new SendSupportTicketAction_Factory(clientProvider);
  }

  public static SendSupportTicketAction newInstance(FullContactClient client) {
    return new SendSupportTicketAction(client);
  }
}
