/*
 * Supplies CloseAccountAction objects through Dagger's Factory interface. It pulls a
 * FullContactClient from the stored provider and hands it to the CloseAccountAction constructor.
 */
package com.telterel.ledene.account.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseAccountAction_Factory implements Factory<CloseAccountAction> {
  /**
   * This provider is queried only inside get(), never at construction, so the client is resolved
   * each time an action is built.
   */
  private final Provider<FullContactClient> clientProvider;

  public CloseAccountAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CloseAccountAction get() {
    return newInstance(clientProvider.get());
  }

  public static CloseAccountAction_Factory create(Provider<FullContactClient> clientProvider) {
    return new CloseAccountAction_Factory(clientProvider);
  }

  public static CloseAccountAction newInstance(FullContactClient client) {
    return new CloseAccountAction(client);
  }
}
