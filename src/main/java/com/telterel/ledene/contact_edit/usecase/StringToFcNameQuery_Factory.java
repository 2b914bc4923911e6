/*
 * Factory for StringToFcNameQuery, which takes no dependencies, so one shared factory from
 * create() is enough while each get() still builds a new query.
 */
package com.telterel.ledene.contact_edit.usecase;

import dagger.internal.Factory;

public final class StringToFcNameQuery_Factory implements Factory<StringToFcNameQuery> {
  @Override
  public StringToFcNameQuery get() {
    return newInstance();
  }

  public static StringToFcNameQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringToFcNameQuery newInstance() {
    return new StringToFcNameQuery();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the shared factory is created only when create() first touches
     * InstanceHolder.
     */
    private static final StringToFcNameQuery_Factory INSTANCE = new StringToFcNameQuery_Factory();
  }
}
