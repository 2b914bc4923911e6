/*
 * Supplies GetFileForPathQuery instances, which need no dependencies, through one shared factory
 * object.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import dagger.internal.Factory;

public final class GetFileForPathQuery_Factory implements Factory<GetFileForPathQuery> {
  @Override
  public GetFileForPathQuery get() {
    return newInstance();
  }

  public static GetFileForPathQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFileForPathQuery newInstance() {
    return new GetFileForPathQuery();
  }

  /**
   * This holder delays creating the shared factory until create() first touches it, and JVM class
   * initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final GetFileForPathQuery_Factory INSTANCE = new GetFileForPathQuery_Factory();
  }
}
