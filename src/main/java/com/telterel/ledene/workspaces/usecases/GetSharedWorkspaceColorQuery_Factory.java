/*
 * Supplies GetSharedWorkspaceColorQuery objects built around a single FullContactClient. get
 * fetches the client from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSharedWorkspaceColorQuery_Factory
    implements Factory<GetSharedWorkspaceColorQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetSharedWorkspaceColorQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Fetches the client again on every call, so each query holds whatever the provider yields at
   * that moment.
   */
  @Override
  public GetSharedWorkspaceColorQuery get() {
    return newInstance(clientProvider.get());
  }

  public static GetSharedWorkspaceColorQuery_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new GetSharedWorkspaceColorQuery_Factory(clientProvider);
  }

  /** Proxies {@link GetSharedWorkspaceColorQuery#GetSharedWorkspaceColorQuery(FullContactClient)}. */
  public static GetSharedWorkspaceColorQuery newInstance(FullContactClient client) {
    return new GetSharedWorkspaceColorQuery(client);
  }
}
