/*
 * Builds ApplyUpdateAction objects for Dagger from four providers held in fields. get() pulls one
 * value from each provider at call time and hands them to newInstance, which calls the
 * ApplyUpdateAction constructor. create() only wraps the providers and resolves none of them.
 * Nothing is cached here, so each get() returns a new ApplyUpdateAction.
 */
package com.telterel.ledene.updates.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyUpdateAction_Factory implements Factory<ApplyUpdateAction> {
  private final Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private final Provider<RefreshContactAction> refreshContactActionProvider;

  private final Provider<FullContactClient> clientProvider;

  private final Provider<RemoveUpdateAction> removeUpdateActionProvider;

  public ApplyUpdateAction_Factory(
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<RefreshContactAction> refreshContactActionProvider,
      Provider<FullContactClient> clientProvider,
      Provider<RemoveUpdateAction> removeUpdateActionProvider) {
    this.getUabContactForClusterQueryProvider = getUabContactForClusterQueryProvider;
    this.refreshContactActionProvider = refreshContactActionProvider;
    this.clientProvider = clientProvider;
    this.removeUpdateActionProvider = removeUpdateActionProvider;
  }

  @Override
  public ApplyUpdateAction get() {
    // All four providers are resolved again on every get(). An exception from any provider
    // therefore surfaces here, not when the factory is created. The arguments go in the same order
    // as the constructor parameters.
    return newInstance(
        getUabContactForClusterQueryProvider.get(),
        refreshContactActionProvider.get(),
        clientProvider.get(),
        removeUpdateActionProvider.get());
  }

  public static ApplyUpdateAction_Factory create(
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<RefreshContactAction> refreshContactActionProvider,
      Provider<FullContactClient> clientProvider,
      Provider<RemoveUpdateAction> removeUpdateActionProvider) {
    return new ApplyUpdateAction_Factory(getUabContactForClusterQueryProvider, refreshContactActionProvider, clientProvider, removeUpdateActionProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the action directly, with no
   * providers involved.
   */
  public static ApplyUpdateAction newInstance(GetUabContactForClusterQuery getUabContactForClusterQuery, RefreshContactAction refreshContactAction, FullContactClient client, RemoveUpdateAction removeUpdateAction) {
    return new ApplyUpdateAction(getUabContactForClusterQuery, refreshContactAction, client, removeUpdateAction);
  }
}
