/*
 * Supplies RelevanceSorter objects, which take no dependencies, so the factory holds no state and
 * one shared factory serves every caller.
 */
package com.telterel.ledene.search;

import dagger.internal.Factory;

public final class RelevanceSorter_Factory implements Factory<RelevanceSorter> {
  @Override
  public RelevanceSorter get() {
    return newInstance();
  }

  public static RelevanceSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelevanceSorter newInstance() {
    return new RelevanceSorter();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, so JVM class initialization
   * builds the shared factory once and lazily.
   */
  private static final class InstanceHolder {
    private static final RelevanceSorter_Factory INSTANCE = new RelevanceSorter_Factory();
  }
}
