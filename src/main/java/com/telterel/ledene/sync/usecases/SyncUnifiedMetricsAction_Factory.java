/*
 * Builds SyncUnifiedMetricsAction objects for Dagger from three dependencies, a
 * GetUnifiedListQuery, a FullContactClient and a PreferenceProvider, each taken from its own
 * provider. The constructor and create only record the providers; get() resolves all three and
 * passes them through newInstance to the action's constructor.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUnifiedMetricsAction_Factory implements Factory<SyncUnifiedMetricsAction> {
  private final Provider<GetUnifiedListQuery> getUnifiedListQueryProvider;

  private final Provider<FullContactClient> clientProvider;

  /**
   * Named preferencesProvider here, while the matching newInstance parameter is preferences; both
   * refer to the same PreferenceProvider dependency.
   */
  private final Provider<PreferenceProvider> preferencesProvider;

  public SyncUnifiedMetricsAction_Factory(
      Provider<GetUnifiedListQuery> getUnifiedListQueryProvider,
      Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    this.getUnifiedListQueryProvider = getUnifiedListQueryProvider;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SyncUnifiedMetricsAction get() {
    // Resolution order is list query, client, preferences; a throw from an earlier provider stops
    // the later ones from being asked.
    return newInstance(
        getUnifiedListQueryProvider.get(), clientProvider.get(), preferencesProvider.get());
  }

  public static SyncUnifiedMetricsAction_Factory create(
      Provider<GetUnifiedListQuery> getUnifiedListQueryProvider,
      Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    return new SyncUnifiedMetricsAction_Factory(
        getUnifiedListQueryProvider, clientProvider, preferencesProvider);
  }

  public static SyncUnifiedMetricsAction newInstance(
      GetUnifiedListQuery getUnifiedListQuery,
      FullContactClient client,
      PreferenceProvider preferences) {
    return new SyncUnifiedMetricsAction(getUnifiedListQuery, client, preferences);
  }
}
