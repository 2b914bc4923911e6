/*
 * Provides ValidateSubscriptionAction by pulling a FullContactClient from the stored provider and
 * passing it straight to the action's constructor.
 */
package com.telterel.ledene.store.usecase;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateSubscriptionAction_Factory implements Factory<ValidateSubscriptionAction> {
  private final Provider<FullContactClient> clientProvider;

  public ValidateSubscriptionAction_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ValidateSubscriptionAction get() {
    // Every call constructs a new action; whether the client behind it is shared depends entirely
    // on the provider's scope.
    return newInstance(clientProvider.get());
  }

  public static ValidateSubscriptionAction_Factory create(
      Provider<FullContactClient> clientProvider) {
    return new ValidateSubscriptionAction_Factory(clientProvider);
  }

  public static ValidateSubscriptionAction newInstance(FullContactClient client) {
    return new ValidateSubscriptionAction(client);
  }
}
