/*
 * Builds RejectUpdateAction objects for Dagger from two providers, a FullContactClient and a
 * RemoveUpdateAction. get() resolves both on each call and passes them to newInstance, which calls
 * the constructor. Nothing is cached between calls.
 */
package com.telterel.ledene.updates.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectUpdateAction_Factory implements Factory<RejectUpdateAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<RemoveUpdateAction> removeUpdateActionProvider;

  public RejectUpdateAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<RemoveUpdateAction> removeUpdateActionProvider) {
    this.clientProvider = clientProvider;
    this.removeUpdateActionProvider = removeUpdateActionProvider;
  }

  @Override
  public RejectUpdateAction get() {
    // The client is fetched before the remove action, in the constructor's argument order, and
    // both are resolved again on each get().
    return newInstance(clientProvider.get(), removeUpdateActionProvider.get());
  }

  public static RejectUpdateAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<RemoveUpdateAction> removeUpdateActionProvider) {
    return new RejectUpdateAction_Factory(clientProvider, removeUpdateActionProvider);
  }

  public static RejectUpdateAction newInstance(FullContactClient client,
      RemoveUpdateAction removeUpdateAction) {
    return new RejectUpdateAction(client, removeUpdateAction);
  }
}
