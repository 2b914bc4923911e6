/*
 * Provides ValidateConsumableAction by pulling a FullContactClient from the stored provider and
 * passing it to the action's constructor.
 */
package com.telterel.ledene.store.usecase;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateConsumableAction_Factory implements Factory<ValidateConsumableAction> {
  private final Provider<FullContactClient> clientProvider;

  public ValidateConsumableAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ValidateConsumableAction get() {
    // A new action is constructed on every call; only the client may be reused, depending on how
    // its provider is scoped.
    return newInstance(clientProvider.get());
  }

  public static ValidateConsumableAction_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new ValidateConsumableAction_Factory(clientProvider);
  }

  public static ValidateConsumableAction newInstance(FullContactClient client) {
    return new ValidateConsumableAction(client);
  }
}
