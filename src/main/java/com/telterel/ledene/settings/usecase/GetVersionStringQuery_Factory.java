/*
 * Returns GetVersionStringQuery objects, which take no dependencies. get() builds a new one
 * through newInstance, while create() returns the single lazily created factory held by
 * InstanceHolder.
 */
package com.telterel.ledene.settings.usecase;

import dagger.internal.Factory;

public final class GetVersionStringQuery_Factory implements Factory<GetVersionStringQuery> {
  @Override
  public GetVersionStringQuery get() {
    return newInstance();
  }

  public static GetVersionStringQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetVersionStringQuery newInstance() {
    return new GetVersionStringQuery();
  }

  private static final class InstanceHolder {
    private static final GetVersionStringQuery_Factory INSTANCE = new GetVersionStringQuery_Factory();
  }
}
