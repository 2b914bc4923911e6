/*
 * Creates PushSettingsViewModel objects for Dagger from three dependencies: a PreferenceProvider,
 * a GetSystemNotificationsEnabledQuery and a SaveEnabledPushNotificationsAction. The factory holds
 * providers, and get resolves them in constructor order and passes them to newInstance, the only
 * place here that calls the view model's constructor. create is a static shortcut that returns a
 * new factory for the given providers.
 */
package com.telterel.ledene.push.push_settings;

import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.settings.usecase.GetSystemNotificationsEnabledQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSettingsViewModel_Factory implements Factory<PushSettingsViewModel> {
  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<GetSystemNotificationsEnabledQuery> getSystemNotificationsEnabledQueryProvider;

  /**
   * The field is named saveEnabledPushesActionProvider while newInstance's parameter is
   * saveEnabledPushNotificationsAction; both carry the same SaveEnabledPushNotificationsAction
   * dependency.
   */
  private final Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider;

  public PushSettingsViewModel_Factory(Provider<PreferenceProvider> preferencesProvider,
      Provider<GetSystemNotificationsEnabledQuery> getSystemNotificationsEnabledQueryProvider,
      Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.getSystemNotificationsEnabledQueryProvider = getSystemNotificationsEnabledQueryProvider;
    this.saveEnabledPushesActionProvider = saveEnabledPushesActionProvider;
  }

  @Override
  public PushSettingsViewModel get() {
    // Each call resolves every provider again and newInstance always calls new, so a fresh view
    // model comes back per get; any sharing of its dependencies comes only from how those
    // providers are scoped.
    return newInstance(preferencesProvider.get(), getSystemNotificationsEnabledQueryProvider.get(), saveEnabledPushesActionProvider.get());
  }

  public static PushSettingsViewModel_Factory create(
      Provider<PreferenceProvider> preferencesProvider,
      Provider<GetSystemNotificationsEnabledQuery> getSystemNotificationsEnabledQueryProvider,
      Provider<SaveEnabledPushNotificationsAction> saveEnabledPushesActionProvider) {
    return new PushSettingsViewModel_Factory(preferencesProvider, getSystemNotificationsEnabledQueryProvider, saveEnabledPushesActionProvider);
  }

  public static PushSettingsViewModel newInstance(PreferenceProvider preferences,
      GetSystemNotificationsEnabledQuery getSystemNotificationsEnabledQuery,
      SaveEnabledPushNotificationsAction saveEnabledPushNotificationsAction) {
    return new PushSettingsViewModel(preferences, getSystemNotificationsEnabledQuery, saveEnabledPushNotificationsAction);
  }
}
