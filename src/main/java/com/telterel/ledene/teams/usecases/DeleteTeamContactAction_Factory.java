/*
 * Creates DeleteTeamContactAction objects that depend only on a FullContactClient. The provider
 * stored by the constructor or create is asked once per get. newInstance then passes the client to
 * the action's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteTeamContactAction_Factory implements Factory<DeleteTeamContactAction> {
  private final Provider<FullContactClient> clientProvider;

  public DeleteTeamContactAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DeleteTeamContactAction get() {
    // Nothing is remembered between calls, so each get returns a distinct action object.
    return newInstance(clientProvider.get());
  }

  public static DeleteTeamContactAction_Factory create(Provider<FullContactClient> clientProvider) {
    return new DeleteTeamContactAction_Factory(clientProvider);
  }

  public static DeleteTeamContactAction newInstance(FullContactClient client) {
    return new DeleteTeamContactAction(client);
  }
}
