/*
 * Provides SaveMasterContactAction objects through Dagger's Factory contract, fetching a
 * FullContactClient from the held provider on each get() call.
 */
package com.telterel.ledene.account.usecases;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMasterContactAction_Factory implements Factory<SaveMasterContactAction> {
  private final Provider<FullContactClient> clientProvider;

  public SaveMasterContactAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SaveMasterContactAction get() {
    // newInstance is the single construction path, so get() and direct callers of newInstance
    // produce identically wired actions.
    return newInstance(clientProvider.get());
  }

  public static SaveMasterContactAction_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new SaveMasterContactAction_Factory(clientProvider);
  }

  public static SaveMasterContactAction newInstance(FullContactClient client) {
    return new SaveMasterContactAction(client);
  }
}
