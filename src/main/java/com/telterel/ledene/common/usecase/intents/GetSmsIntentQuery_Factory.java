/*
 * Builds GetSmsIntentQuery objects, which take no arguments; create() returns one shared factory
 * from the holder class, while get() constructs a new query on every call.
 */
package com.telterel.ledene.common.usecase.intents;

import dagger.internal.Factory;

public final class GetSmsIntentQuery_Factory implements Factory<GetSmsIntentQuery> {
  @Override
  public GetSmsIntentQuery get() {
    return newInstance();
  }

  public static GetSmsIntentQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSmsIntentQuery newInstance() {
    return new GetSmsIntentQuery();
  }

  private static final class InstanceHolder {
    private static final GetSmsIntentQuery_Factory INSTANCE = new GetSmsIntentQuery_Factory();
  }
}
