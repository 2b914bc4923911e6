/*
 * Assembles GetListsWithSyncSettingsQuery from a ListRepo, a SyncSourcesSettings and FeatureFlags.
 * The constructor and create() only store the three providers. get() resolves each one in field
 * order and passes the results to newInstance, which calls the query's constructor in that same
 * order.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListsWithSyncSettingsQuery_Factory implements Factory<GetListsWithSyncSettingsQuery> {
  private final Provider<ListRepo> listRepoProvider;

  /**
   * Yields the SyncSourcesSettings, called abSettings here and in newInstance. Its value goes into
   * the query's second constructor parameter.
   */
  private final Provider<SyncSourcesSettings> abSettingsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public GetListsWithSyncSettingsQuery_Factory(Provider<ListRepo> listRepoProvider,
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.listRepoProvider = listRepoProvider;
    this.abSettingsProvider = abSettingsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GetListsWithSyncSettingsQuery get() {
    return newInstance(listRepoProvider.get(), abSettingsProvider.get(), featureFlagsProvider.get());
  }

  public static GetListsWithSyncSettingsQuery_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new GetListsWithSyncSettingsQuery_Factory(listRepoProvider, abSettingsProvider, featureFlagsProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly. Because all three
   * parameter types differ, passing them in the wrong order fails to compile.
   */
  public static GetListsWithSyncSettingsQuery newInstance(ListRepo listRepo,
      SyncSourcesSettings abSettings, FeatureFlags featureFlags) {
    return new GetListsWithSyncSettingsQuery(listRepo, abSettings, featureFlags);
  }
}
