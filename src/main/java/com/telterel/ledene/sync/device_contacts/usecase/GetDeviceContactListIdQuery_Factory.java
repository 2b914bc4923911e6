/*
 * Supplies GetDeviceContactListIdQuery instances wired to a ListRepo, a GetContactListsQuery and a
 * CreateDeviceContactListAction. The factory keeps only the three providers. Each get() asks all
 * three for a value, left to right, and passes them to newInstance in the same order, which
 * matches the constructor's parameter order.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.sync.usecases.GetContactListsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceContactListIdQuery_Factory implements Factory<GetDeviceContactListIdQuery> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<GetContactListsQuery> getContactListsQueryProvider;

  /**
   * CreateDeviceContactListAction_Factory can fill this slot; the client and string provider it
   * needs are resolved only when this provider is queried.
   */
  private final Provider<CreateDeviceContactListAction> createDeviceContactListActionProvider;

  public GetDeviceContactListIdQuery_Factory(Provider<ListRepo> listRepoProvider,
      Provider<GetContactListsQuery> getContactListsQueryProvider,
      Provider<CreateDeviceContactListAction> createDeviceContactListActionProvider) {
    this.listRepoProvider = listRepoProvider;
    this.getContactListsQueryProvider = getContactListsQueryProvider;
    this.createDeviceContactListActionProvider = createDeviceContactListActionProvider;
  }

  @Override
  public GetDeviceContactListIdQuery get() {
    return newInstance(listRepoProvider.get(), getContactListsQueryProvider.get(), createDeviceContactListActionProvider.get());
  }

  public static GetDeviceContactListIdQuery_Factory create(
      Provider<ListRepo> listRepoProvider,
      Provider<GetContactListsQuery> getContactListsQueryProvider,
      Provider<CreateDeviceContactListAction> createDeviceContactListActionProvider) {
    return new GetDeviceContactListIdQuery_Factory(listRepoProvider, getContactListsQueryProvider, createDeviceContactListActionProvider);
  }

  /**
   * The three parameter types all differ, so a call with its arguments out of order does not
   * type-check.
   */
  public static GetDeviceContactListIdQuery newInstance(ListRepo listRepo,
      GetContactListsQuery getContactListsQuery,
      CreateDeviceContactListAction createDeviceContactListAction) {
    return new GetDeviceContactListIdQuery(listRepo, getContactListsQuery, createDeviceContactListAction);
  }
}
