/*
 * Assembles SyncContactsAction objects for Dagger from four providers: ClearInvalidContactsAction,
 * CreateContactsForQueuedCardsAction, ExportAllContactsAction and SyncUnifiedListContactsAction.
 * Three of these are built by other factories in this package, so through them this action depends
 * on the per-contact export action and on the list import chain of fetch query, batch import and
 * repo update. get() resolves each provider once per call and passes the results to newInstance in
 * constructor order.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.usecase.contacts.CreateContactsForQueuedCardsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncContactsAction_Factory implements Factory<SyncContactsAction> {
  private final Provider<ClearInvalidContactsAction> clearInvalidContactsActionProvider;

  private final Provider<CreateContactsForQueuedCardsAction> createContactsForQueuedCardsActionProvider;

  /**
   * Supplies the ExportAllContactsAction that is passed third to the constructor.
   */
  private final Provider<ExportAllContactsAction> exportContactsActionProvider;

  private final Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider;

  public SyncContactsAction_Factory(
      Provider<ClearInvalidContactsAction> clearInvalidContactsActionProvider,
      Provider<CreateContactsForQueuedCardsAction> createContactsForQueuedCardsActionProvider,
      Provider<ExportAllContactsAction> exportContactsActionProvider,
      Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider) {
    this.clearInvalidContactsActionProvider = clearInvalidContactsActionProvider;
    this.createContactsForQueuedCardsActionProvider = createContactsForQueuedCardsActionProvider;
    this.exportContactsActionProvider = exportContactsActionProvider;
    this.syncUnifiedListContactsActionProvider = syncUnifiedListContactsActionProvider;
  }

  @Override
  public SyncContactsAction get() {
    // The four providers are queried in this order; the resulting action is new on every call, and
    // a failure in any provider stops construction.
    return newInstance(clearInvalidContactsActionProvider.get(),
        createContactsForQueuedCardsActionProvider.get(), exportContactsActionProvider.get(),
        syncUnifiedListContactsActionProvider.get());
  }

  public static SyncContactsAction_Factory create(
      Provider<ClearInvalidContactsAction> clearInvalidContactsActionProvider,
      Provider<CreateContactsForQueuedCardsAction> createContactsForQueuedCardsActionProvider,
      Provider<ExportAllContactsAction> exportContactsActionProvider,
      Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider) {
    return new SyncContactsAction_Factory(clearInvalidContactsActionProvider,
        createContactsForQueuedCardsActionProvider, exportContactsActionProvider,
        syncUnifiedListContactsActionProvider);
  }

  /**
   * The parameter names follow the types, so exportAllContactsAction receives the value that get()
   * draws from exportContactsActionProvider.
   */
  public static SyncContactsAction newInstance(ClearInvalidContactsAction clearInvalidContactsAction,
      CreateContactsForQueuedCardsAction createContactsForQueuedCardsAction,
      ExportAllContactsAction exportAllContactsAction,
      SyncUnifiedListContactsAction syncUnifiedListContactsAction) {
    return new SyncContactsAction(clearInvalidContactsAction, createContactsForQueuedCardsAction,
        exportAllContactsAction, syncUnifiedListContactsAction);
  }
}
