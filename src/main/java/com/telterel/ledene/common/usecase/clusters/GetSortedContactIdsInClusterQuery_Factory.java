/*
 * Supplies GetSortedContactIdsInClusterQuery objects from a ContactRepo provider and a ListRepo
 * provider. get() fetches one value from each, contact repo first, and newInstance passes them in
 * that order to the query constructor, giving a new query per call. create() is the static wiring
 * entry, and newInstance() skips the providers for callers that hold concrete repos.
 */
package com.telterel.ledene.common.usecase.clusters;

import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortedContactIdsInClusterQuery_Factory implements Factory<GetSortedContactIdsInClusterQuery> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ListRepo> listRepoProvider;

  public GetSortedContactIdsInClusterQuery_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetSortedContactIdsInClusterQuery get() {
    return newInstance(contactRepoProvider.get(), listRepoProvider.get());
  }

  public static GetSortedContactIdsInClusterQuery_Factory create(
      Provider<ContactRepo> contactRepoProvider, Provider<ListRepo> listRepoProvider) {
    return new GetSortedContactIdsInClusterQuery_Factory(contactRepoProvider, listRepoProvider);
  }

  public static GetSortedContactIdsInClusterQuery newInstance(ContactRepo contactRepo,
      ListRepo listRepo) {
    return new GetSortedContactIdsInClusterQuery(contactRepo, listRepo);
  }
}
