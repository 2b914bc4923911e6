/*
 * Produces TryIntentAction objects, which take no constructor arguments; create() hands out the
 * same lazily built factory each time, and get() makes a new action per call.
 */
package com.telterel.ledene.common.usecase.intents;

import dagger.internal.Factory;

public final class TryIntentAction_Factory implements Factory<TryIntentAction> {
  @Override
  public TryIntentAction get() {
    return newInstance();
  }

  public static TryIntentAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TryIntentAction newInstance() {
    return new TryIntentAction();
  }

  private static final class InstanceHolder {
    private static final TryIntentAction_Factory INSTANCE = new TryIntentAction_Factory();
  }
}
