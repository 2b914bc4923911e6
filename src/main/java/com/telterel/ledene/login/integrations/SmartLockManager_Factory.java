/*
 * Supplies SmartLockManager objects built from an Android Context and an EventBus. get resolves
 * both from their providers, context first, and passes them to newInstance, which calls the
 * constructor. Each get call produces a new manager, so sharing one instance is up to whatever
 * binding wraps this factory.
 */
package com.telterel.ledene.login.integrations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartLockManager_Factory implements Factory<SmartLockManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public SmartLockManager_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SmartLockManager get() {
    return newInstance(contextProvider.get(), eventBusProvider.get());
  }

  public static SmartLockManager_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new SmartLockManager_Factory(contextProvider, eventBusProvider);
  }

  public static SmartLockManager newInstance(Context context, EventBus eventBus) {
    return new SmartLockManager(context, eventBus);
  }
}
