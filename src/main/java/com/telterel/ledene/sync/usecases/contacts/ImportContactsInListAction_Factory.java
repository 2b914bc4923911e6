/*
 * Provides ImportContactsInListAction objects for Dagger, combining this package's
 * FetchContactsInListQuery, BatchImportContactsAction and UpdateReposAction with an
 * ExcessiveLogger. When its providers are backed by the neighbouring factories, one request here
 * also resolves a FullContactClient, a ContactRepo, a ContactBatchImporter, a ListRepo and a
 * StoredItemChangeNotificationHelper. Each get() call builds a new action through newInstance.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.util.ExcessiveLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportContactsInListAction_Factory implements Factory<ImportContactsInListAction> {
  private final Provider<FetchContactsInListQuery> fetchContactsInListQueryProvider;

  private final Provider<BatchImportContactsAction> batchImportContactsActionProvider;

  private final Provider<UpdateReposAction> updateReposActionProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  public ImportContactsInListAction_Factory(
      Provider<FetchContactsInListQuery> fetchContactsInListQueryProvider,
      Provider<BatchImportContactsAction> batchImportContactsActionProvider,
      Provider<UpdateReposAction> updateReposActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    this.fetchContactsInListQueryProvider = fetchContactsInListQueryProvider;
    this.batchImportContactsActionProvider = batchImportContactsActionProvider;
    this.updateReposActionProvider = updateReposActionProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
  }

  @Override
  public ImportContactsInListAction get() {
    // Arguments are resolved left to right, matching the constructor: the fetch query first, then
    // the batch import, the repo update and the logger.
    return newInstance(fetchContactsInListQueryProvider.get(), batchImportContactsActionProvider.get(),
        updateReposActionProvider.get(), excessiveLoggerProvider.get());
  }

  public static ImportContactsInListAction_Factory create(
      Provider<FetchContactsInListQuery> fetchContactsInListQueryProvider,
      Provider<BatchImportContactsAction> batchImportContactsActionProvider,
      Provider<UpdateReposAction> updateReposActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider) {
    return new ImportContactsInListAction_Factory(fetchContactsInListQueryProvider, batchImportContactsActionProvider,
        updateReposActionProvider, excessiveLoggerProvider);
  }

  /**
   * Static entry point that bypasses the providers; the constructor call below is the only one in
   * this class.
   */
  public static ImportContactsInListAction newInstance(FetchContactsInListQuery fetchContactsInListQuery,
      BatchImportContactsAction batchImportContactsAction, UpdateReposAction updateReposAction,
      ExcessiveLogger excessiveLogger) {
    return new ImportContactsInListAction(fetchContactsInListQuery, batchImportContactsAction, updateReposAction,
        excessiveLogger);
  }
}
