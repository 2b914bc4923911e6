/*
 * Supplies new GetCropBoundsQuery objects, which have no dependencies. create hands out one shared
 * factory kept in InstanceHolder.
 */
package com.telterel.ledene.card_reader.usecases;

import dagger.internal.Factory;

public final class GetCropBoundsQuery_Factory implements Factory<GetCropBoundsQuery> {
  @Override
  public GetCropBoundsQuery get() {
    return newInstance();
  }

  public static GetCropBoundsQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCropBoundsQuery newInstance() {
    return new GetCropBoundsQuery();
  }

  /**
   * Keeping INSTANCE in a nested class puts off creating it until create first runs.
   */
  private static final class InstanceHolder {
    private static final GetCropBoundsQuery_Factory INSTANCE = new GetCropBoundsQuery_Factory();
  }
}
