/*
 * Provides SyncPushSettingsAction to Dagger from three providers: preferences, a FullContactClient
 * and a SaveLocalPushSettingsAction. The last is the type the neighbouring save factory builds, so
 * one get may also construct that action. create and the constructor only store the providers. get
 * resolves them in order and calls newInstance, which invokes the constructor.
 */
package com.telterel.ledene.push.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPushSettingsAction_Factory implements Factory<SyncPushSettingsAction> {
  private final Provider<PreferenceProvider> prefsProvider;

  private final Provider<FullContactClient> clientProvider;

  private final Provider<SaveLocalPushSettingsAction> saveSettingsActionProvider;

  public SyncPushSettingsAction_Factory(Provider<PreferenceProvider> prefsProvider,
      Provider<FullContactClient> clientProvider,
      Provider<SaveLocalPushSettingsAction> saveSettingsActionProvider) {
    this.prefsProvider = prefsProvider;
    this.clientProvider = clientProvider;
    this.saveSettingsActionProvider = saveSettingsActionProvider;
  }

  @Override
  public SyncPushSettingsAction get() {
    // If any provider throws, the later providers are not queried and no action is created.
    return newInstance(prefsProvider.get(), clientProvider.get(), saveSettingsActionProvider.get());
  }

  public static SyncPushSettingsAction_Factory create(Provider<PreferenceProvider> prefsProvider,
      Provider<FullContactClient> clientProvider,
      Provider<SaveLocalPushSettingsAction> saveSettingsActionProvider) {
    return new SyncPushSettingsAction_Factory(prefsProvider, clientProvider, saveSettingsActionProvider);
  }

  public static SyncPushSettingsAction newInstance(PreferenceProvider prefs,
      FullContactClient client, SaveLocalPushSettingsAction saveSettingsAction) {
    return new SyncPushSettingsAction(prefs, client, saveSettingsAction);
  }
}
