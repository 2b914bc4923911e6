/*
 * Supplies new BuildCardQuery objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.telterel.ledene.card_reader.usecases;

import dagger.internal.Factory;

public final class BuildCardQuery_Factory implements Factory<BuildCardQuery> {
  @Override
  public BuildCardQuery get() {
    return newInstance();
  }

  public static BuildCardQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildCardQuery newInstance() {
    return new BuildCardQuery();
  }

  /**
   * The JVM initializes this holder, and so creates INSTANCE, only once, when create first reads
   * it.
   */
  private static final class InstanceHolder {
    private static final BuildCardQuery_Factory INSTANCE = new BuildCardQuery_Factory();
  }
}
