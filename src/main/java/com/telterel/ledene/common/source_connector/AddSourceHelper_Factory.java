/*
 * Builds AddSourceHelper objects from SyncSourcesSettings, a GetSyncedRwBooksQuery, FeatureFlags
 * and an EventBus. The four providers are kept from construction or create and only queried inside
 * get, so each get call resolves every dependency again and returns a new helper. newInstance
 * skips the providers for callers that already hold the values.
 */
package com.telterel.ledene.common.source_connector;

import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddSourceHelper_Factory implements Factory<AddSourceHelper> {
  /**
   * Holds the provider for the SyncSourcesSettings value, which is passed as the first constructor
   * argument in both get and newInstance.
   */
  private final Provider<SyncSourcesSettings> abSettingsProvider;

  private final Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<EventBus> eventBusProvider;

  public AddSourceHelper_Factory(
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<EventBus> eventBusProvider) {
    this.abSettingsProvider = abSettingsProvider;
    this.getSyncedRwBooksQueryProvider = getSyncedRwBooksQueryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Values are fetched left to right in constructor order, so a failure in an earlier provider
   * prevents the later ones from being asked at all.
   */
  @Override
  public AddSourceHelper get() {
    return new AddSourceHelper(
        abSettingsProvider.get(),
        getSyncedRwBooksQueryProvider.get(),
        featureFlagsProvider.get(),
        eventBusProvider.get());
  }

  public static AddSourceHelper_Factory create(
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<EventBus> eventBusProvider) {
    return new AddSourceHelper_Factory(
        abSettingsProvider, getSyncedRwBooksQueryProvider, featureFlagsProvider, eventBusProvider);
  }

  public static AddSourceHelper newInstance(
      SyncSourcesSettings abSettings,
      GetSyncedRwBooksQuery getSyncedRwBooksQuery,
      FeatureFlags featureFlags,
      EventBus eventBus) {
    return new AddSourceHelper(abSettings, getSyncedRwBooksQuery, featureFlags, eventBus);
  }
}
