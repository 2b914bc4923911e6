/*
 * Returns IsSigexPossibleForListQuery objects, which take no constructor arguments. get() makes a
 * new one on each call, and create() shares one factory instance held by InstanceHolder.
 */
package com.telterel.ledene.settings.usecase;

import dagger.internal.Factory;

public final class IsSigexPossibleForListQuery_Factory implements Factory<IsSigexPossibleForListQuery> {
  @Override
  public IsSigexPossibleForListQuery get() {
    return newInstance();
  }

  public static IsSigexPossibleForListQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsSigexPossibleForListQuery newInstance() {
    return new IsSigexPossibleForListQuery();
  }

  private static final class InstanceHolder {
    private static final IsSigexPossibleForListQuery_Factory INSTANCE = new IsSigexPossibleForListQuery_Factory();
  }
}
