/*
 * Supplies GetFormattedAddressQuery objects, which need no dependencies, so get() simply calls
 * newInstance to construct a new query each time.
 */
package com.telterel.ledene.common.usecase.contacts;

import dagger.internal.Factory;

public final class GetFormattedAddressQuery_Factory implements Factory<GetFormattedAddressQuery> {
  @Override
  public GetFormattedAddressQuery get() {
    return newInstance();
  }

  public static GetFormattedAddressQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFormattedAddressQuery newInstance() {
    return new GetFormattedAddressQuery();
  }

  /**
   * The holder class is initialized once, on first use, so every create() call returns the same
   * factory object.
   */
  private static final class InstanceHolder {
    private static final GetFormattedAddressQuery_Factory INSTANCE = new GetFormattedAddressQuery_Factory();
  }
}
