/*
 * Builds DeleteDisconnectedListsAction objects for Dagger. The two providers are stored at
 * construction and are asked for values only when get() runs, so each call builds a new action
 * from whatever list repository and delete-list-and-contact action the providers return at that
 * moment.
 */
package com.telterel.ledene.sync.usecases.lists;

import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDisconnectedListsAction_Factory
    implements Factory<DeleteDisconnectedListsAction> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<DeleteListAndContactAction> deleteListAndContactActionProvider;

  public DeleteDisconnectedListsAction_Factory(
      Provider<ListRepo> listRepoProvider,
      Provider<DeleteListAndContactAction> deleteListAndContactActionProvider) {
    this.listRepoProvider = listRepoProvider;
    this.deleteListAndContactActionProvider = deleteListAndContactActionProvider;
  }

  /**
   * Argument order must match newInstance and the constructor it calls: the list repository first,
   * then the delete action.
   */
  @Override
  public DeleteDisconnectedListsAction get() {
    return newInstance(
        listRepoProvider.get(), deleteListAndContactActionProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it looks up no provider values.
   */
  public static DeleteDisconnectedListsAction_Factory create(
      Provider<ListRepo> listRepoProvider,
      Provider<DeleteListAndContactAction> deleteListAndContactActionProvider) {
    return new DeleteDisconnectedListsAction_Factory(listRepoProvider, deleteListAndContactActionProvider);
  }

  /** Proxies {@link DeleteDisconnectedListsAction#DeleteDisconnectedListsAction(ListRepo, DeleteListAndContactAction)}. */
  public static DeleteDisconnectedListsAction newInstance(
      ListRepo listRepo, DeleteListAndContactAction deleteListAndContactAction) {
    return new DeleteDisconnectedListsAction(listRepo, deleteListAndContactAction);
  }
}
