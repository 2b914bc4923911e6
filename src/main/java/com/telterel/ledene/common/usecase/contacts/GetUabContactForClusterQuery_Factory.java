/*
 * Supplies GetUabContactForClusterQuery objects from a ContactRepo provider and a ListRepo
 * provider; get() resolves the contact repo first, then the list repo, and newInstance hands both
 * to the query constructor, creating a new query per call. Its inputs match
 * GetSortedContactIdsInClusterQuery_Factory, and GetContactForClusterQuery_Factory takes a
 * provider of this query type.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUabContactForClusterQuery_Factory implements Factory<GetUabContactForClusterQuery> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ListRepo> listRepoProvider;

  public GetUabContactForClusterQuery_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetUabContactForClusterQuery get() {
    return newInstance(contactRepoProvider.get(), listRepoProvider.get());
  }

  public static GetUabContactForClusterQuery_Factory create(
      Provider<ContactRepo> contactRepoProvider, Provider<ListRepo> listRepoProvider) {
    return new GetUabContactForClusterQuery_Factory(contactRepoProvider, listRepoProvider);
  }

  public static GetUabContactForClusterQuery newInstance(ContactRepo contactRepo,
      ListRepo listRepo) {
    return new GetUabContactForClusterQuery(contactRepo, listRepo);
  }
}
