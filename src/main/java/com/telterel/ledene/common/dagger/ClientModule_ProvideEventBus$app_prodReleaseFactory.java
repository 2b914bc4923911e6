/*
 * Supplies a greenrobot EventBus by delegating to ClientModule.provideEventBus$app_prodRelease and
 * null-checking the result.
 */
package com.telterel.ledene.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ClientModule_ProvideEventBus$app_prodReleaseFactory implements Factory<EventBus> {
  private final ClientModule module;

  public ClientModule_ProvideEventBus$app_prodReleaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // No bus is kept here, so repeated get() calls each reach the module method; whether they
    // share one bus depends on what that method returns.
    return provideEventBus$app_prodRelease(module);
  }

  public static ClientModule_ProvideEventBus$app_prodReleaseFactory create(ClientModule module) {
    return new ClientModule_ProvideEventBus$app_prodReleaseFactory(module);
  }

  public static EventBus provideEventBus$app_prodRelease(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus$app_prodRelease());
  }
}
