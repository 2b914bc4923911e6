/*
 * Keeps one shared factory for EnabledDabsSelectionParamsQuery, which needs no dependencies, while
 * get() still constructs a new query each time.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import dagger.internal.Factory;

public final class EnabledDabsSelectionParamsQuery_Factory implements Factory<EnabledDabsSelectionParamsQuery> {
  @Override
  public EnabledDabsSelectionParamsQuery get() {
    return newInstance();
  }

  public static EnabledDabsSelectionParamsQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnabledDabsSelectionParamsQuery newInstance() {
    return new EnabledDabsSelectionParamsQuery();
  }

  /**
   * JVM class initialization makes this a lazy, once-only instance that is shared by every caller
   * of create().
   */
  private static final class InstanceHolder {
    private static final EnabledDabsSelectionParamsQuery_Factory INSTANCE = new EnabledDabsSelectionParamsQuery_Factory();
  }
}
