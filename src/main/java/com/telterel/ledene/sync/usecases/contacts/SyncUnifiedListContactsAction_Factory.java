/*
 * Builds SyncUnifiedListContactsAction objects for Dagger from a GetUnifiedListQuery and an
 * ImportContactsInListAction, the same import type that SyncContactsInAllListsAction uses.
 * SyncContactsAction_Factory in turn takes a provider of this action. Each get() resolves both
 * providers once and constructs a new instance.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUnifiedListContactsAction_Factory implements Factory<SyncUnifiedListContactsAction> {
  private final Provider<GetUnifiedListQuery> getUnifiedListQueryProvider;

  private final Provider<ImportContactsInListAction> importContactsInListActionProvider;

  public SyncUnifiedListContactsAction_Factory(
      Provider<GetUnifiedListQuery> getUnifiedListQueryProvider,
      Provider<ImportContactsInListAction> importContactsInListActionProvider) {
    this.getUnifiedListQueryProvider = getUnifiedListQueryProvider;
    this.importContactsInListActionProvider = importContactsInListActionProvider;
  }

  @Override
  public SyncUnifiedListContactsAction get() {
    // The query provider is resolved before the import provider, following Java's left-to-right
    // argument evaluation.
    return newInstance(getUnifiedListQueryProvider.get(), importContactsInListActionProvider.get());
  }

  public static SyncUnifiedListContactsAction_Factory create(
      Provider<GetUnifiedListQuery> getUnifiedListQueryProvider,
      Provider<ImportContactsInListAction> importContactsInListActionProvider) {
    return new SyncUnifiedListContactsAction_Factory(getUnifiedListQueryProvider,
        importContactsInListActionProvider);
  }

  /**
   * Uses the constructor's argument order, relied on by get() and by code that builds the action
   * directly.
   */
  public static SyncUnifiedListContactsAction newInstance(GetUnifiedListQuery getUnifiedListQuery,
      ImportContactsInListAction importContactsInListAction) {
    return new SyncUnifiedListContactsAction(getUnifiedListQuery, importContactsInListAction);
  }
}
