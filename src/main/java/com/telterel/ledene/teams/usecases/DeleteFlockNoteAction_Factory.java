/*
 * Makes DeleteFlockNoteAction objects from a single FullContactClient provider. The provider is
 * stored at construction and read on each get, and its value goes through newInstance to the
 * action's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteFlockNoteAction_Factory implements Factory<DeleteFlockNoteAction> {
  private final Provider<FullContactClient> clientProvider;

  public DeleteFlockNoteAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DeleteFlockNoteAction get() {
    // A fresh action is built on every call. Only the client may be shared, depending on its
    // provider.
    return newInstance(clientProvider.get());
  }

  public static DeleteFlockNoteAction_Factory create(Provider<FullContactClient> clientProvider) {
    return new DeleteFlockNoteAction_Factory(clientProvider);
  }

  public static DeleteFlockNoteAction newInstance(FullContactClient client) {
    return new DeleteFlockNoteAction(client);
  }
}
