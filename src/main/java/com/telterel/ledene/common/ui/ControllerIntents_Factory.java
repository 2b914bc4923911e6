/*
 * Creates ControllerIntents, which has no dependencies. create() always returns the single shared
 * factory held by InstanceHolder, which the JVM initializes lazily and thread-safely on first
 * access.
 */
package com.telterel.ledene.common.ui;

import dagger.internal.Factory;

public final class ControllerIntents_Factory implements Factory<ControllerIntents> {
  @Override
  public ControllerIntents get() {
    return newInstance();
  }

  public static ControllerIntents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ControllerIntents newInstance() {
    return new ControllerIntents();
  }

  private static final class InstanceHolder {
    private static final ControllerIntents_Factory INSTANCE = new ControllerIntents_Factory();
  }
}
