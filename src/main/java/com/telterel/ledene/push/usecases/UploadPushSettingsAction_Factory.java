/*
 * Builds UploadPushSettingsAction for Dagger from providers of a GetLocalPushSettingsQuery,
 * preferences and a FullContactClient. The query is the type built by the neighbouring query
 * factory, so resolving this action may also construct it. The providers are only stored until get
 * resolves them in order and passes the results to newInstance, which calls the constructor.
 */
package com.telterel.ledene.push.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPushSettingsAction_Factory implements Factory<UploadPushSettingsAction> {
  private final Provider<GetLocalPushSettingsQuery> getLocalPushSettingsQueryProvider;

  private final Provider<PreferenceProvider> prefsProvider;

  private final Provider<FullContactClient> clientProvider;

  public UploadPushSettingsAction_Factory(
      Provider<GetLocalPushSettingsQuery> getLocalPushSettingsQueryProvider,
      Provider<PreferenceProvider> prefsProvider, Provider<FullContactClient> clientProvider) {
    this.getLocalPushSettingsQueryProvider = getLocalPushSettingsQueryProvider;
    this.prefsProvider = prefsProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UploadPushSettingsAction get() {
    // Arguments are evaluated left to right, so the query is resolved first and the client last.
    // Every call produces a new action.
    return newInstance(getLocalPushSettingsQueryProvider.get(), prefsProvider.get(), clientProvider.get());
  }

  public static UploadPushSettingsAction_Factory create(
      Provider<GetLocalPushSettingsQuery> getLocalPushSettingsQueryProvider,
      Provider<PreferenceProvider> prefsProvider, Provider<FullContactClient> clientProvider) {
    return new UploadPushSettingsAction_Factory(getLocalPushSettingsQueryProvider, prefsProvider, clientProvider);
  }

  /**
   * Direct construction, bypassing Dagger providers, for callers that already hold the three
   * dependencies.
   */
  public static UploadPushSettingsAction newInstance(
      GetLocalPushSettingsQuery getLocalPushSettingsQuery, PreferenceProvider prefs,
      FullContactClient client) {
    return new UploadPushSettingsAction(getLocalPushSettingsQuery, prefs, client);
  }
}
