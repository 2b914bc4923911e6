/*
 * Builds AbsRnHandler instances from a ListRepo and a SyncSourcesSettings, both pulled from
 * providers that the factory holds. get() defers to the static provideInstance, so every call
 * fetches both dependencies afresh and constructs a new handler. newAbsRnHandler does the same
 * construction for callers that already hold the two objects.
 */
package com.telterel.ledene.react.handler;

import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsRnHandler_Factory implements Factory<AbsRnHandler> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<SyncSourcesSettings> abSettingsProvider;

  public AbsRnHandler_Factory(Provider<ListRepo> listRepoProvider,
      Provider<SyncSourcesSettings> abSettingsProvider) {
    this.listRepoProvider = listRepoProvider;
    this.abSettingsProvider = abSettingsProvider;
  }

  @Override
  public AbsRnHandler get() {
    return provideInstance(listRepoProvider, abSettingsProvider);
  }

  public static AbsRnHandler provideInstance(Provider<ListRepo> listRepoProvider,
      Provider<SyncSourcesSettings> abSettingsProvider) {
    return new AbsRnHandler(listRepoProvider.get(), abSettingsProvider.get());
  }

  public static AbsRnHandler_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<SyncSourcesSettings> abSettingsProvider) {
    return new AbsRnHandler_Factory(listRepoProvider, abSettingsProvider);
  }

  /**
   * Takes instances rather than providers, so no provider lookup happens here.
   */
  public static AbsRnHandler newAbsRnHandler(ListRepo listRepo, SyncSourcesSettings abSettings) {
    return new AbsRnHandler(listRepo, abSettings);
  }
}
