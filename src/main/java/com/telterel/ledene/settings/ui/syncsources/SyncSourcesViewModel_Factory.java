/*
 * Creates a SyncSourcesViewModel from a query for lists with sync settings and a FeatureFlags
 * instance. get() resolves both providers on each call and hands them to newInstance, which passes
 * them to the constructor in the same order. No view model is kept between calls.
 */
package com.telterel.ledene.settings.ui.syncsources;

import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.settings.usecase.GetListsWithSyncSettingsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSourcesViewModel_Factory implements Factory<SyncSourcesViewModel> {
  private final Provider<GetListsWithSyncSettingsQuery> getListsWithSyncSettingsQueryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public SyncSourcesViewModel_Factory(
      Provider<GetListsWithSyncSettingsQuery> getListsWithSyncSettingsQueryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.getListsWithSyncSettingsQueryProvider = getListsWithSyncSettingsQueryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Resolves the query provider before the flags provider. If the first throws, the second is
   * never called and no view model is built.
   */
  @Override
  public SyncSourcesViewModel get() {
    return newInstance(getListsWithSyncSettingsQueryProvider.get(), featureFlagsProvider.get());
  }

  public static SyncSourcesViewModel_Factory create(
      Provider<GetListsWithSyncSettingsQuery> getListsWithSyncSettingsQueryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new SyncSourcesViewModel_Factory(getListsWithSyncSettingsQueryProvider, featureFlagsProvider);
  }

  public static SyncSourcesViewModel newInstance(
      GetListsWithSyncSettingsQuery getListsWithSyncSettingsQuery, FeatureFlags featureFlags) {
    return new SyncSourcesViewModel(getListsWithSyncSettingsQuery, featureFlags);
  }
}
