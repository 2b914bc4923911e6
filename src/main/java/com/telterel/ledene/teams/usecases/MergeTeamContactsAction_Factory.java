/*
 * Produces MergeTeamContactsAction objects whose only dependency is a FullContactClient. The
 * constructor or create stores the provider, get reads it once per call, and newInstance passes
 * the client to the action's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MergeTeamContactsAction_Factory implements Factory<MergeTeamContactsAction> {
  private final Provider<FullContactClient> clientProvider;

  public MergeTeamContactsAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MergeTeamContactsAction get() {
    // A new action is made on each call. The client is shared only if its provider returns one
    // instance.
    return newInstance(clientProvider.get());
  }

  public static MergeTeamContactsAction_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new MergeTeamContactsAction_Factory(clientProvider);
  }

  public static MergeTeamContactsAction newInstance(FullContactClient client) {
    return new MergeTeamContactsAction(client);
  }
}
