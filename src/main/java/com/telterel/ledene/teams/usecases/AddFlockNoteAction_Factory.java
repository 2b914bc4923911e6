/*
 * Produces AddFlockNoteAction objects that need only a FullContactClient. The stored provider is
 * asked once per get call, and its value goes through newInstance to the action's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFlockNoteAction_Factory implements Factory<AddFlockNoteAction> {
  private final Provider<FullContactClient> clientProvider;

  public AddFlockNoteAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AddFlockNoteAction get() {
    // Nothing is cached, so every get returns a new action.
    return newInstance(clientProvider.get());
  }

  public static AddFlockNoteAction_Factory create(Provider<FullContactClient> clientProvider) {
    return new AddFlockNoteAction_Factory(clientProvider);
  }

  public static AddFlockNoteAction newInstance(FullContactClient client) {
    return new AddFlockNoteAction(client);
  }
}
