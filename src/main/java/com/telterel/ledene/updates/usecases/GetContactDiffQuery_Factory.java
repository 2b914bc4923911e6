/*
 * Supplies GetContactDiffQuery objects, which need no dependencies, so get() builds a new one on
 * each call.
 */
package com.telterel.ledene.updates.usecases;

import dagger.internal.Factory;

public final class GetContactDiffQuery_Factory implements Factory<GetContactDiffQuery> {
  @Override
  public GetContactDiffQuery get() {
    return newInstance();
  }

  public static GetContactDiffQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetContactDiffQuery newInstance() {
    return new GetContactDiffQuery();
  }

  /**
   * The holder defers creating the single shared factory until create() first touches it, and
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final GetContactDiffQuery_Factory INSTANCE = new GetContactDiffQuery_Factory();
  }
}
