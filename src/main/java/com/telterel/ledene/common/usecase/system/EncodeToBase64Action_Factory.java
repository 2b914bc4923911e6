/*
 * Dagger factory for EncodeToBase64Action, which takes no dependencies. create() always returns
 * one shared factory, while get() and newInstance() construct a new action on every call.
 */
package com.telterel.ledene.common.usecase.system;

import dagger.internal.Factory;

public final class EncodeToBase64Action_Factory implements Factory<EncodeToBase64Action> {
  @Override
  public EncodeToBase64Action get() {
    return newInstance();
  }

  public static EncodeToBase64Action_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncodeToBase64Action newInstance() {
    return new EncodeToBase64Action();
  }

  /**
   * Holder class: INSTANCE is built only when create() first reads it, and JVM class
   * initialization runs that just once.
   */
  private static final class InstanceHolder {
    private static final EncodeToBase64Action_Factory INSTANCE = new EncodeToBase64Action_Factory();
  }
}
