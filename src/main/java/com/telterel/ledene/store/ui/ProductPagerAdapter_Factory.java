/*
 * Supplies ProductPagerAdapter for Dagger: create returns one shared factory object, yet every get
 * builds a fresh adapter through the no-argument constructor.
 */
package com.telterel.ledene.store.ui;

import dagger.internal.Factory;

public final class ProductPagerAdapter_Factory implements Factory<ProductPagerAdapter> {
  @Override
  public ProductPagerAdapter get() {
    return newInstance();
  }

  public static ProductPagerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductPagerAdapter newInstance() {
    return new ProductPagerAdapter();
  }

  /**
   * The nested holder defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ProductPagerAdapter_Factory INSTANCE = new ProductPagerAdapter_Factory();
  }
}
