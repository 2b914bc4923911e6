/*
 * Supplies GetFirebaseTokenQuery objects for Dagger; with no dependencies the factory holds no
 * state, so create returns one shared factory while each get builds a new query.
 */
package com.telterel.ledene.push.token;

import dagger.internal.Factory;

public final class GetFirebaseTokenQuery_Factory implements Factory<GetFirebaseTokenQuery> {
  @Override
  public GetFirebaseTokenQuery get() {
    return newInstance();
  }

  public static GetFirebaseTokenQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFirebaseTokenQuery newInstance() {
    return new GetFirebaseTokenQuery();
  }

  /**
   * The JVM initializes this holder class once, on first use by create, so INSTANCE is built
   * lazily and every create call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final GetFirebaseTokenQuery_Factory INSTANCE = new GetFirebaseTokenQuery_Factory();
  }
}
