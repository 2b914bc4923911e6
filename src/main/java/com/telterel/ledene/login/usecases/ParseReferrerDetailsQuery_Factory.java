/*
 * Supplies ParseReferrerDetailsQuery to Dagger; it has no dependencies, create always returns one
 * shared factory, and get makes a new query each time.
 */
package com.telterel.ledene.login.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParseReferrerDetailsQuery_Factory implements Factory<ParseReferrerDetailsQuery> {
  @Override
  public ParseReferrerDetailsQuery get() {
    return newInstance();
  }

  public static ParseReferrerDetailsQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseReferrerDetailsQuery newInstance() {
    return new ParseReferrerDetailsQuery();
  }

  // Defers creating the shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final ParseReferrerDetailsQuery_Factory INSTANCE = new ParseReferrerDetailsQuery_Factory();
  }
}
