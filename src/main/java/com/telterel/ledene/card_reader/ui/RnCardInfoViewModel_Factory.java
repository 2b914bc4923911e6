/*
 * Builds RnCardInfoViewModel instances from a push-notification save action and a
 * PreferenceProvider. get() resolves both providers on every call and builds a new view model each
 * time, so callers that need one shared instance must cache it themselves.
 */
package com.telterel.ledene.card_reader.ui;

import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RnCardInfoViewModel_Factory implements Factory<RnCardInfoViewModel> {
  private final Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  public RnCardInfoViewModel_Factory(
      Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    this.saveEnabledPushesActionProvider = saveEnabledPushesActionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RnCardInfoViewModel get() {
    // Delegates to the static provideInstance so that the same construction path can be used
    // without a factory instance.
    return provideInstance(saveEnabledPushesActionProvider, preferencesProvider);
  }

  public static RnCardInfoViewModel provideInstance(
      Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    // Constructor argument order is fixed: save action first, preferences second. Each provider is
    // resolved here, at the moment of construction.
    return new RnCardInfoViewModel(saveEnabledPushesActionProvider.get(), preferencesProvider.get());
  }

  public static RnCardInfoViewModel_Factory create(
      Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    return new RnCardInfoViewModel_Factory(saveEnabledPushesActionProvider, preferencesProvider);
  }

  /**
   * Skips providers entirely and builds from values the caller already holds. No lookup happens,
   * so any null passed in reaches the constructor unchanged.
   */
  public static RnCardInfoViewModel newRnCardInfoViewModel(
      SaveEnabledPushNotificationsAction saveEnabledPushesAction, PreferenceProvider preferences) {
    return new RnCardInfoViewModel(saveEnabledPushesAction, preferences);
  }
}
