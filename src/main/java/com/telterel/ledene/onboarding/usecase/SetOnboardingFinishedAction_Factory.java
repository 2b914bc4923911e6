/*
 * Creates SetOnboardingFinishedAction objects from two providers, one for RnPreferences and one
 * for PreferenceProvider. Each get() asks both providers and passes the results to newInstance,
 * which calls the action's two-argument constructor. create is a static alternative to the
 * constructor, and no instance is kept between calls.
 */
package com.telterel.ledene.onboarding.usecase;

import com.telterel.ledene.common.preferences.RnPreferences;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOnboardingFinishedAction_Factory implements Factory<SetOnboardingFinishedAction> {
  private final Provider<RnPreferences> rnPreferencesProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public SetOnboardingFinishedAction_Factory(
      Provider<RnPreferences> rnPreferencesProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.rnPreferencesProvider = rnPreferencesProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SetOnboardingFinishedAction get() {
    // The providers are asked in the order of the constructor's parameters, rnPreferences first,
    // and both are asked on every call.
    return newInstance(rnPreferencesProvider.get(), preferenceProvider.get());
  }

  public static SetOnboardingFinishedAction_Factory create(
      Provider<RnPreferences> rnPreferencesProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new SetOnboardingFinishedAction_Factory(rnPreferencesProvider, preferenceProvider);
  }

  /** Proxies {@link SetOnboardingFinishedAction#SetOnboardingFinishedAction(RnPreferences, PreferenceProvider)}. */
  public static SetOnboardingFinishedAction newInstance(
      RnPreferences rnPreferences, PreferenceProvider preferenceProvider) {
    return new SetOnboardingFinishedAction(rnPreferences, preferenceProvider);
  }
}
