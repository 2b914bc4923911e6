/*
 * Creates SyncContactsInAllListsAction objects for Dagger from a ListRepo, an
 * ImportContactsInListAction and an ExcessiveLogger. It takes the same ImportContactsInListAction
 * type as SyncUnifiedListContactsAction, so both sync actions route list imports through one
 * action type. Each get() call resolves the three providers and builds a new action via
 * newInstance.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncContactsInAllListsAction_Factory implements Factory<SyncContactsInAllListsAction> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<ImportContactsInListAction> importContactsInListActionProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public SyncContactsInAllListsAction_Factory(Provider<ListRepo> listRepoProvider,
      Provider<ImportContactsInListAction> importContactsInListActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    this.listRepoProvider = listRepoProvider;
    this.importContactsInListActionProvider = importContactsInListActionProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  @Override
  public SyncContactsInAllListsAction get() {
    // The provider order matches the constructor: list repo, then list import, then logger; an
    // exception from any provider propagates out of get().
    return newInstance(listRepoProvider.get(), importContactsInListActionProvider.get(),
        excessiveLoggerProvider.get());
  }

  public static SyncContactsInAllListsAction_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<ImportContactsInListAction> importContactsInListActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new SyncContactsInAllListsAction_Factory(listRepoProvider, importContactsInListActionProvider,
        excessiveLoggerProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static SyncContactsInAllListsAction newInstance(ListRepo listRepo,
      ImportContactsInListAction importContactsInListAction, ExcessiveLogger excessiveLogger) {
    return new SyncContactsInAllListsAction(listRepo, importContactsInListAction, excessiveLogger);
  }
}
