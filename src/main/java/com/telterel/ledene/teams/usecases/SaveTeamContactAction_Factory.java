/*
 * Creates SaveTeamContactAction objects from a FullContactClient provider. The provider is held
 * from construction and asked on every get, and newInstance hands the client to the action's
 * constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveTeamContactAction_Factory implements Factory<SaveTeamContactAction> {
  private final Provider<FullContactClient> clientProvider;

  public SaveTeamContactAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SaveTeamContactAction get() {
    // Nothing is cached here, so each call yields a distinct action.
    return newInstance(clientProvider.get());
  }

  public static SaveTeamContactAction_Factory create(Provider<FullContactClient> clientProvider) {
    return new SaveTeamContactAction_Factory(clientProvider);
  }

  public static SaveTeamContactAction newInstance(FullContactClient client) {
    return new SaveTeamContactAction(client);
  }
}
