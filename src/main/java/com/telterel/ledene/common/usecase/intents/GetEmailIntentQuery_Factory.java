/*
 * Creates GetEmailIntentQuery objects, which need no dependencies; get() builds a new one on each
 * call.
 */
package com.telterel.ledene.common.usecase.intents;

import dagger.internal.Factory;

public final class GetEmailIntentQuery_Factory implements Factory<GetEmailIntentQuery> {
  @Override
  public GetEmailIntentQuery get() {
    return newInstance();
  }

  public static GetEmailIntentQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEmailIntentQuery newInstance() {
    return new GetEmailIntentQuery();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access from create(), without any
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final GetEmailIntentQuery_Factory INSTANCE = new GetEmailIntentQuery_Factory();
  }
}
