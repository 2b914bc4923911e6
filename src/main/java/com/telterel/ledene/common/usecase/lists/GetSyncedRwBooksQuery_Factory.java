/*
 * Creates GetSyncedRwBooksQuery from the list repository and the sync sources settings. get()
 * resolves both providers, list repository first, and passes them to newInstance, which calls the
 * query's constructor; the factory stores nothing but the two providers.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncedRwBooksQuery_Factory implements Factory<GetSyncedRwBooksQuery> {
  private final Provider<ListRepo> listRepoProvider;

  /**
   * The field is named abSettingsProvider but holds SyncSourcesSettings; it reaches the abSettings
   * constructor argument by position.
   */
  private final Provider<SyncSourcesSettings> abSettingsProvider;

  public GetSyncedRwBooksQuery_Factory(Provider<ListRepo> listRepoProvider,
      Provider<SyncSourcesSettings> abSettingsProvider) {
    this.listRepoProvider = listRepoProvider;
    this.abSettingsProvider = abSettingsProvider;
  }

  @Override
  public GetSyncedRwBooksQuery get() {
    return newInstance(listRepoProvider.get(), abSettingsProvider.get());
  }

  public static GetSyncedRwBooksQuery_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<SyncSourcesSettings> abSettingsProvider) {
    return new GetSyncedRwBooksQuery_Factory(listRepoProvider, abSettingsProvider);
  }

  public static GetSyncedRwBooksQuery newInstance(ListRepo listRepo,
      SyncSourcesSettings abSettings) {
    return new GetSyncedRwBooksQuery(listRepo, abSettings);
  }
}
