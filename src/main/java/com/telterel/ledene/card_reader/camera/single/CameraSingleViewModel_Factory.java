/*
 * Supplies CameraSingleViewModel instances, which need no dependencies. get and newInstance build
 * a new one on every call, while create always returns one shared factory that the holder class
 * creates on first use.
 */
package com.telterel.ledene.card_reader.camera.single;

import dagger.internal.Factory;

public final class CameraSingleViewModel_Factory implements Factory<CameraSingleViewModel> {
  @Override
  public CameraSingleViewModel get() {
    return newInstance();
  }

  public static CameraSingleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraSingleViewModel newInstance() {
    return new CameraSingleViewModel();
  }

  private static final class InstanceHolder {
    private static final CameraSingleViewModel_Factory INSTANCE = new CameraSingleViewModel_Factory();
  }
}
