/*
 * Builds AllDoneStateViewModel instances: get() takes a PreferenceProvider and a
 * SaveEnabledPushNotificationsAction from the stored providers and hands them to newInstance, so
 * every call constructs a new view model.
 */
package com.telterel.ledene.assistant.ui.empty_states;

import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllDoneStateViewModel_Factory implements Factory<AllDoneStateViewModel> {
  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider;

  public AllDoneStateViewModel_Factory(Provider<PreferenceProvider> preferencesProvider,
      Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.saveEnabledPushesActionProvider = saveEnabledPushesActionProvider;
  }

  @Override
  public AllDoneStateViewModel get() {
    // Preferences come first, then the push-notification action, the same order the constructor
    // expects; the providers are not read until this call.
    return newInstance(preferencesProvider.get(), saveEnabledPushesActionProvider.get());
  }

  public static AllDoneStateViewModel_Factory create(Provider<PreferenceProvider> preferencesProvider,
      Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider) {
    return new AllDoneStateViewModel_Factory(preferencesProvider, saveEnabledPushesActionProvider);
  }

  /**
   * Static entry point that skips providers entirely, for callers that already hold both
   * dependencies.
   */
  public static AllDoneStateViewModel newInstance(PreferenceProvider preferences,
      SaveEnabledPushNotificationsAction saveEnabledPushesAction) {
    return new AllDoneStateViewModel(preferences, saveEnabledPushesAction);
  }
}
