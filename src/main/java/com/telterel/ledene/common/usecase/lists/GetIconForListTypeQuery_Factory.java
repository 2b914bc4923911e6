/*
 * Makes GetIconForListTypeQuery objects without any arguments; the factory is stateless, so
 * create() returns the single copy held by the nested holder class, first built when create() is
 * called.
 */
package com.telterel.ledene.common.usecase.lists;

import dagger.internal.Factory;

public final class GetIconForListTypeQuery_Factory implements Factory<GetIconForListTypeQuery> {
  @Override
  public GetIconForListTypeQuery get() {
    return newInstance();
  }

  public static GetIconForListTypeQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetIconForListTypeQuery newInstance() {
    return new GetIconForListTypeQuery();
  }

  private static final class InstanceHolder {
    private static final GetIconForListTypeQuery_Factory INSTANCE = new GetIconForListTypeQuery_Factory();
  }
}
