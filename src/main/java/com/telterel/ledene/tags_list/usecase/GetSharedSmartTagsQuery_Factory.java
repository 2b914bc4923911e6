/*
 * Hands Dagger GetSharedSmartTagsQuery objects that take no dependencies, and builds a new one on
 * every get through newInstance.
 */
package com.telterel.ledene.tags_list.usecase;

import dagger.internal.Factory;

public final class GetSharedSmartTagsQuery_Factory implements Factory<GetSharedSmartTagsQuery> {
  @Override
  public GetSharedSmartTagsQuery get() {
    return newInstance();
  }

  public static GetSharedSmartTagsQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSharedSmartTagsQuery newInstance() {
    return new GetSharedSmartTagsQuery();
  }

  /**
   * The holder class delays building the single shared factory until create first reads INSTANCE,
   * because the JVM initializes a class once, on first use.
   */
  private static final class InstanceHolder {
    private static final GetSharedSmartTagsQuery_Factory INSTANCE = new GetSharedSmartTagsQuery_Factory();
  }
}
