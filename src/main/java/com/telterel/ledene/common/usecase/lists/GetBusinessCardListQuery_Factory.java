/*
 * Supplies GetBusinessCardListQuery instances backed by the list repository: get() fetches a
 * ListRepo from the provider and newInstance wraps it in a new query.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBusinessCardListQuery_Factory implements Factory<GetBusinessCardListQuery> {
  private final Provider<ListRepo> listRepoProvider;

  /**
   * Only the provider is kept, so the repository is not looked up until get() is called.
   */
  public GetBusinessCardListQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetBusinessCardListQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static GetBusinessCardListQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new GetBusinessCardListQuery_Factory(listRepoProvider);
  }

  public static GetBusinessCardListQuery newInstance(ListRepo listRepo) {
    return new GetBusinessCardListQuery(listRepo);
  }
}
