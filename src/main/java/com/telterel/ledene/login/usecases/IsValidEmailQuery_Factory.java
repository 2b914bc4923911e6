/*
 * Supplies IsValidEmailQuery to Dagger; the query takes no dependencies and every get returns a
 * new one.
 */
package com.telterel.ledene.login.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsValidEmailQuery_Factory implements Factory<IsValidEmailQuery> {
  @Override
  public IsValidEmailQuery get() {
    return newInstance();
  }

  public static IsValidEmailQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidEmailQuery newInstance() {
    return new IsValidEmailQuery();
  }

  // Holder idiom: the shared factory is created when create first touches this nested class.
  private static final class InstanceHolder {
    private static final IsValidEmailQuery_Factory INSTANCE = new IsValidEmailQuery_Factory();
  }
}
