/*
 * Hands out IsDebugBuildQuery objects, which need no dependencies, through one shared factory.
 */
package com.telterel.ledene.common.usecase.debug;

import dagger.internal.Factory;

public final class IsDebugBuildQuery_Factory implements Factory<IsDebugBuildQuery> {
  @Override public IsDebugBuildQuery get() {
    return new IsDebugBuildQuery();
  }

  public static IsDebugBuildQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsDebugBuildQuery newInstance() {
    return new IsDebugBuildQuery();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    /**
     * Class initialisation runs once, on the first create() call, and the JVM makes it thread-safe
     * without explicit locking.
     */
    private static final IsDebugBuildQuery_Factory INSTANCE = new IsDebugBuildQuery_Factory();
  }
}
