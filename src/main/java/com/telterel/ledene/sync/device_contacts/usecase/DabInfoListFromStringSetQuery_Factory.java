/*
 * Shares a single dependency-free factory for DabInfoListFromStringSetQuery, while each get()
 * still returns a freshly constructed query.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import dagger.internal.Factory;

public final class DabInfoListFromStringSetQuery_Factory implements Factory<DabInfoListFromStringSetQuery> {
  @Override
  public DabInfoListFromStringSetQuery get() {
    return newInstance();
  }

  public static DabInfoListFromStringSetQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DabInfoListFromStringSetQuery newInstance() {
    return new DabInfoListFromStringSetQuery();
  }

  /**
   * Loading INSTANCE triggers this class's initialization, which the JVM runs once, so every
   * create() call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final DabInfoListFromStringSetQuery_Factory INSTANCE = new DabInfoListFromStringSetQuery_Factory();
  }
}
