/*
 * Assembles SyncListsAction for Dagger from three collaborators: the query that fetches contact
 * lists, the action that saves them and the action that removes disconnected ones. The providers
 * are stored at construction and resolved only inside get(), in that order, so creating the
 * factory creates no dependencies. newInstance bypasses the providers for callers that already
 * hold concrete objects.
 */
package com.telterel.ledene.sync.usecases.lists;

import com.telterel.ledene.sync.usecases.GetContactListsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncListsAction_Factory implements Factory<SyncListsAction> {
  private final Provider<GetContactListsQuery> getContactListsQueryProvider;

  private final Provider<SaveContactListsAction> saveListsActionProvider;

  private final Provider<DeleteDisconnectedListsAction> deleteDisconnectedListsActionProvider;

  public SyncListsAction_Factory(
      Provider<GetContactListsQuery> getContactListsQueryProvider,
      Provider<SaveContactListsAction> saveListsActionProvider,
      Provider<DeleteDisconnectedListsAction> deleteDisconnectedListsActionProvider) {
    this.getContactListsQueryProvider = getContactListsQueryProvider;
    this.saveListsActionProvider = saveListsActionProvider;
    this.deleteDisconnectedListsActionProvider = deleteDisconnectedListsActionProvider;
  }

  /**
   * Each call resolves all three providers afresh and returns a new SyncListsAction; if a provider
   * throws, construction stops before the constructor runs.
   */
  @Override
  public SyncListsAction get() {
    return newInstance(
        getContactListsQueryProvider.get(),
        saveListsActionProvider.get(),
        deleteDisconnectedListsActionProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get().
   */
  public static SyncListsAction_Factory create(
      Provider<GetContactListsQuery> getContactListsQueryProvider,
      Provider<SaveContactListsAction> saveListsActionProvider,
      Provider<DeleteDisconnectedListsAction> deleteDisconnectedListsActionProvider) {
    return new SyncListsAction_Factory(
        getContactListsQueryProvider, saveListsActionProvider, deleteDisconnectedListsActionProvider);
  }

  /**
   * Proxies {@link SyncListsAction#SyncListsAction(GetContactListsQuery, SaveContactListsAction,
   * DeleteDisconnectedListsAction)}.
   */
  public static SyncListsAction newInstance(
      GetContactListsQuery getContactListsQuery,
      SaveContactListsAction saveListsAction,
      DeleteDisconnectedListsAction deleteDisconnectedListsAction) {
    return new SyncListsAction(
        getContactListsQuery, saveListsAction, deleteDisconnectedListsAction);
  }
}
