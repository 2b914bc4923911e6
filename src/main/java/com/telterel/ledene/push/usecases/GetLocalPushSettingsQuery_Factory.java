/*
 * Turns a PreferenceProvider provider into GetLocalPushSettingsQuery instances for Dagger. create
 * and the constructor store the provider untouched, and it is resolved only inside get.
 */
package com.telterel.ledene.push.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalPushSettingsQuery_Factory implements Factory<GetLocalPushSettingsQuery> {
  private final Provider<PreferenceProvider> prefsProvider;

  public GetLocalPushSettingsQuery_Factory(Provider<PreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetLocalPushSettingsQuery get() {
    // A fresh query is constructed on every call. Whether the PreferenceProvider is shared between
    // queries depends on how its binding is scoped.
    return newInstance(prefsProvider.get());
  }

  public static GetLocalPushSettingsQuery_Factory create(
      Provider<PreferenceProvider> prefsProvider) {
    return new GetLocalPushSettingsQuery_Factory(prefsProvider);
  }

  public static GetLocalPushSettingsQuery newInstance(PreferenceProvider prefs) {
    return new GetLocalPushSettingsQuery(prefs);
  }
}
