/*
 * Builds CreateNotificationAction instances for Dagger from a single Context provider. create and
 * the constructor only store the provider, get resolves the Context, and newInstance calls the
 * action's constructor directly.
 */
package com.telterel.ledene.push.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNotificationAction_Factory implements Factory<CreateNotificationAction> {
  private final Provider<Context> contextProvider;

  public CreateNotificationAction_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateNotificationAction get() {
    // Each call resolves the Context again and constructs a new action, so this factory caches no
    // instance.
    return newInstance(contextProvider.get());
  }

  public static CreateNotificationAction_Factory create(Provider<Context> contextProvider) {
    return new CreateNotificationAction_Factory(contextProvider);
  }

  public static CreateNotificationAction newInstance(Context context) {
    return new CreateNotificationAction(context);
  }
}
