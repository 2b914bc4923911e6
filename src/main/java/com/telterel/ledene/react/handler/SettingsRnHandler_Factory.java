/*
 * Creates SettingsRnHandler objects, which need no dependencies, so the factory holds no state and
 * create always returns the one shared INSTANCE. get() still constructs a new handler on each
 * call.
 */
package com.telterel.ledene.react.handler;

import dagger.internal.Factory;

public final class SettingsRnHandler_Factory implements Factory<SettingsRnHandler> {
  private static final SettingsRnHandler_Factory INSTANCE = new SettingsRnHandler_Factory();

  @Override
  public SettingsRnHandler get() {
    return provideInstance();
  }

  public static SettingsRnHandler provideInstance() {
    return new SettingsRnHandler();
  }

  public static SettingsRnHandler_Factory create() {
    return INSTANCE;
  }

  public static SettingsRnHandler newSettingsRnHandler() {
    return new SettingsRnHandler();
  }
}
