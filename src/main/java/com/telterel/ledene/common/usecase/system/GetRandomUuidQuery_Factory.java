/*
 * Dagger factory for GetRandomUuidQuery, which takes no dependencies. create() returns one lazily
 * built shared factory, and get() makes a new query object on every call.
 */
package com.telterel.ledene.common.usecase.system;

import dagger.internal.Factory;

public final class GetRandomUuidQuery_Factory implements Factory<GetRandomUuidQuery> {
  @Override
  public GetRandomUuidQuery get() {
    return newInstance();
  }

  public static GetRandomUuidQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRandomUuidQuery newInstance() {
    return new GetRandomUuidQuery();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the factory exists once per class loader.
   */
  private static final class InstanceHolder {
    private static final GetRandomUuidQuery_Factory INSTANCE = new GetRandomUuidQuery_Factory();
  }
}
