/*
 * Supplies PurchaseResponseListener instances, which need no dependencies. create() returns one
 * shared factory, but each get() still constructs a new listener.
 */
package com.telterel.ledene.store;

import dagger.internal.Factory;

public final class PurchaseResponseListener_Factory implements Factory<PurchaseResponseListener> {
  @Override
  public PurchaseResponseListener get() {
    return newInstance();
  }

  public static PurchaseResponseListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseResponseListener newInstance() {
    return new PurchaseResponseListener();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE. JVM
   * class initialization then runs that construction once.
   */
  private static final class InstanceHolder {
    private static final PurchaseResponseListener_Factory INSTANCE = new PurchaseResponseListener_Factory();
  }
}
