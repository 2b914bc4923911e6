/*
 * Builds DeleteTeamAction objects for Dagger. get() asks the held provider for a FullContactClient
 * and routes it through newInstance, which is the one place the constructor is called.
 */
package com.telterel.ledene.account.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTeamAction_Factory implements Factory<DeleteTeamAction> {
  private final Provider<FullContactClient> clientProvider;

  public DeleteTeamAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DeleteTeamAction get() {
    // Each call asks the provider again, so whether callers share one client depends on how that
    // provider is bound.
    return newInstance(clientProvider.get());
  }

  public static DeleteTeamAction_Factory create(Provider<FullContactClient> clientProvider) {
    return new DeleteTeamAction_Factory(clientProvider);
  }

  public static DeleteTeamAction newInstance(FullContactClient client) {
    return new DeleteTeamAction(client);
  }
}
