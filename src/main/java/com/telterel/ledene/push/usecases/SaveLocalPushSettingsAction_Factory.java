/*
 * Builds SaveLocalPushSettingsAction for Dagger from the same single PreferenceProvider dependency
 * that the settings query factory uses. It keeps the provider and resolves it only inside get.
 */
package com.telterel.ledene.push.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalPushSettingsAction_Factory implements Factory<SaveLocalPushSettingsAction> {
  private final Provider<PreferenceProvider> prefsProvider;

  public SaveLocalPushSettingsAction_Factory(Provider<PreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SaveLocalPushSettingsAction get() {
    // A new action is built on each call, so any state the action keeps is not shared between
    // callers of get.
    return newInstance(prefsProvider.get());
  }

  public static SaveLocalPushSettingsAction_Factory create(
      Provider<PreferenceProvider> prefsProvider) {
    return new SaveLocalPushSettingsAction_Factory(prefsProvider);
  }

  public static SaveLocalPushSettingsAction newInstance(PreferenceProvider prefs) {
    return new SaveLocalPushSettingsAction(prefs);
  }
}
