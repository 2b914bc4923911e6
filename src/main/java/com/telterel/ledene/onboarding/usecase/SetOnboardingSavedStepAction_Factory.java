/*
 * Produces SetOnboardingSavedStepAction objects, whose only dependency is RnPreferences. get()
 * fetches that dependency from the stored provider and hands it to newInstance, which calls the
 * constructor, so every call returns a new action.
 */
package com.telterel.ledene.onboarding.usecase;

import com.telterel.ledene.common.preferences.RnPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOnboardingSavedStepAction_Factory implements Factory<SetOnboardingSavedStepAction> {
  private final Provider<RnPreferences> rnPreferencesProvider;

  public SetOnboardingSavedStepAction_Factory(Provider<RnPreferences> rnPreferencesProvider) {
    this.rnPreferencesProvider = rnPreferencesProvider;
  }

  @Override
  public SetOnboardingSavedStepAction get() {
    return newInstance(rnPreferencesProvider.get());
  }

  /**
   * Wraps the provider without calling it, so building the factory does not yet need RnPreferences
   * to be available.
   */
  public static SetOnboardingSavedStepAction_Factory create(
      Provider<RnPreferences> rnPreferencesProvider) {
    return new SetOnboardingSavedStepAction_Factory(rnPreferencesProvider);
  }

  /** Proxies {@link SetOnboardingSavedStepAction#SetOnboardingSavedStepAction(RnPreferences)}. */
  public static SetOnboardingSavedStepAction newInstance(
      RnPreferences rnPreferences) {
    return new SetOnboardingSavedStepAction(rnPreferences);
  }
}
