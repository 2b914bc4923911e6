/*
 * Supplies GetBcContactForClusterQuery objects from a GetBusinessCardListQuery provider and a
 * ContactRepo provider; get() resolves both, list query first, and newInstance builds a new query
 * from them. GetContactForClusterQuery_Factory takes a provider of this query type, so this
 * factory can feed the combined cluster-contact lookup.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBcContactForClusterQuery_Factory implements Factory<GetBcContactForClusterQuery> {
  private final Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public GetBcContactForClusterQuery_Factory(
      Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.getBusinessCardListQueryProvider = getBusinessCardListQueryProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public GetBcContactForClusterQuery get() {
    // Each call asks both providers again, so a new query comes back every time while the repo
    // behind it may still be shared.
    return newInstance(getBusinessCardListQueryProvider.get(), contactRepoProvider.get());
  }

  public static GetBcContactForClusterQuery_Factory create(
      Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new GetBcContactForClusterQuery_Factory(getBusinessCardListQueryProvider, contactRepoProvider);
  }

  public static GetBcContactForClusterQuery newInstance(
      GetBusinessCardListQuery getBusinessCardListQuery, ContactRepo contactRepo) {
    return new GetBcContactForClusterQuery(getBusinessCardListQuery, contactRepo);
  }
}
