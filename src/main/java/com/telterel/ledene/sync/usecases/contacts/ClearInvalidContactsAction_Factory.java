/*
 * Supplies ClearInvalidContactsAction instances to Dagger, passing in a ContactRepo, a ListRepo
 * and a DeleteContactAction taken from three providers stored at construction. create() and the
 * constructor are interchangeable, and newInstance is the one place the constructor is called, so
 * get() and direct callers pass the three dependencies in the same order.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearInvalidContactsAction_Factory implements Factory<ClearInvalidContactsAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<DeleteContactAction> deleteContactActionProvider;

  public ClearInvalidContactsAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<DeleteContactAction> deleteContactActionProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.deleteContactActionProvider = deleteContactActionProvider;
  }

  @Override
  public ClearInvalidContactsAction get() {
    // Each call pulls a value from every provider and builds a new action; whether those values
    // are shared depends on the bindings behind the providers, not on this class.
    return newInstance(contactRepoProvider.get(), listRepoProvider.get(), deleteContactActionProvider.get());
  }

  public static ClearInvalidContactsAction_Factory create(Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<DeleteContactAction> deleteContactActionProvider) {
    return new ClearInvalidContactsAction_Factory(contactRepoProvider, listRepoProvider, deleteContactActionProvider);
  }

  public static ClearInvalidContactsAction newInstance(ContactRepo contactRepo, ListRepo listRepo,
      DeleteContactAction deleteContactAction) {
    return new ClearInvalidContactsAction(contactRepo, listRepo, deleteContactAction);
  }
}
