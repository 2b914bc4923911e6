/*
 * Returns IsExternalStorageAvailableQuery objects, which need no dependencies. get() builds a new
 * query on each call through newInstance.
 */
package com.telterel.ledene.settings.usecase;

import dagger.internal.Factory;

public final class IsExternalStorageAvailableQuery_Factory implements Factory<IsExternalStorageAvailableQuery> {
  @Override
  public IsExternalStorageAvailableQuery get() {
    return newInstance();
  }

  public static IsExternalStorageAvailableQuery_Factory create() {
    // Every create() call returns the same factory, created lazily the first time InstanceHolder
    // is touched.
    return InstanceHolder.INSTANCE;
  }

  public static IsExternalStorageAvailableQuery newInstance() {
    return new IsExternalStorageAvailableQuery();
  }

  private static final class InstanceHolder {
    private static final IsExternalStorageAvailableQuery_Factory INSTANCE = new IsExternalStorageAvailableQuery_Factory();
  }
}
