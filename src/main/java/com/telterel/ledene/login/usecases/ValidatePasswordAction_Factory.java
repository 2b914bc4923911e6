/*
 * Supplies ValidatePasswordAction to Dagger; the action needs no dependencies and get returns a
 * new one each time.
 */
package com.telterel.ledene.login.usecases;

import dagger.internal.Factory;

public final class ValidatePasswordAction_Factory implements Factory<ValidatePasswordAction> {
  @Override
  public ValidatePasswordAction get() {
    return newInstance();
  }

  public static ValidatePasswordAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePasswordAction newInstance() {
    return new ValidatePasswordAction();
  }

  /**
   * Lazily created single factory shared by every create call.
   */
  private static final class InstanceHolder {
    private static final ValidatePasswordAction_Factory INSTANCE = new ValidatePasswordAction_Factory();
  }
}
