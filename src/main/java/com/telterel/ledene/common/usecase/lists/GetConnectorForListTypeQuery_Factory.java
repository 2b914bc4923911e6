/*
 * Hands out new GetConnectorForListTypeQuery objects, which need no dependencies; because the
 * factory holds no state, create() returns one shared instance kept in a lazily loaded holder
 * class.
 */
package com.telterel.ledene.common.usecase.lists;

import dagger.internal.Factory;

public final class GetConnectorForListTypeQuery_Factory implements Factory<GetConnectorForListTypeQuery> {
  @Override
  public GetConnectorForListTypeQuery get() {
    return newInstance();
  }

  public static GetConnectorForListTypeQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetConnectorForListTypeQuery newInstance() {
    return new GetConnectorForListTypeQuery();
  }

  private static final class InstanceHolder {
    private static final GetConnectorForListTypeQuery_Factory INSTANCE = new GetConnectorForListTypeQuery_Factory();
  }
}
