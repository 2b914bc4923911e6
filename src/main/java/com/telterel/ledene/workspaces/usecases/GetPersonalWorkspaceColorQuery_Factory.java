/*
 * Supplies GetPersonalWorkspaceColorQuery objects built around a single FullContactClient. get
 * pulls the client from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalWorkspaceColorQuery_Factory
    implements Factory<GetPersonalWorkspaceColorQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetPersonalWorkspaceColorQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * The client is fetched again on every call, so each query gets whatever the client provider
   * yields at that moment.
   */
  @Override
  public GetPersonalWorkspaceColorQuery get() {
    return newInstance(clientProvider.get());
  }

  public static GetPersonalWorkspaceColorQuery_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new GetPersonalWorkspaceColorQuery_Factory(clientProvider);
  }

  /** Proxies {@link GetPersonalWorkspaceColorQuery#GetPersonalWorkspaceColorQuery(FullContactClient)}. */
  public static GetPersonalWorkspaceColorQuery newInstance(FullContactClient client) {
    return new GetPersonalWorkspaceColorQuery(client);
  }
}
