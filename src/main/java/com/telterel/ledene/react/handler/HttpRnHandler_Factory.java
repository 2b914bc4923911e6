/*
 * Produces HttpRnHandler objects that combine a FullContactClient with a Jackson ObjectMapper. The
 * factory only stores the two providers. get() routes through the static provideInstance, which
 * evaluates its arguments left to right, fetching the client before the mapper, and builds a fresh
 * handler per call.
 */
package com.telterel.ledene.react.handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpRnHandler_Factory implements Factory<HttpRnHandler> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public HttpRnHandler_Factory(Provider<FullContactClient> clientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.clientProvider = clientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public HttpRnHandler get() {
    return provideInstance(clientProvider, objectMapperProvider);
  }

  public static HttpRnHandler provideInstance(Provider<FullContactClient> clientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new HttpRnHandler(clientProvider.get(), objectMapperProvider.get());
  }

  public static HttpRnHandler_Factory create(Provider<FullContactClient> clientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new HttpRnHandler_Factory(clientProvider, objectMapperProvider);
  }

  /**
   * Skips the providers entirely, so the caller must pass an already resolved client and mapper.
   */
  public static HttpRnHandler newHttpRnHandler(FullContactClient client,
      ObjectMapper objectMapper) {
    return new HttpRnHandler(client, objectMapper);
  }
}
