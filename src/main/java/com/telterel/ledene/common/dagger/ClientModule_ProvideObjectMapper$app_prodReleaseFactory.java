/*
 * Supplies a Jackson ObjectMapper from ClientModule.provideObjectMapper$app_prodRelease,
 * null-checked, with no other inputs.
 */
package com.telterel.ledene.common.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideObjectMapper$app_prodReleaseFactory implements Factory<ObjectMapper> {
  private final ClientModule module;

  public ClientModule_ProvideObjectMapper$app_prodReleaseFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Each get() asks the module again, and no mapper is cached in this class, so mapper
    // configuration lives entirely in the module method.
    return provideObjectMapper$app_prodRelease(module);
  }

  public static ClientModule_ProvideObjectMapper$app_prodReleaseFactory create(ClientModule module) {
    return new ClientModule_ProvideObjectMapper$app_prodReleaseFactory(module);
  }

  public static ObjectMapper provideObjectMapper$app_prodRelease(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper$app_prodRelease());
  }
}
