/*
 * Supplies GetListsForMultiRwScreenQuery instances to Dagger by holding a ListRepo provider. Each
 * get call reads the provider once and passes the repository to newInstance, which calls the
 * query's constructor.
 */
package com.telterel.ledene.multi_rw.usecases;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListsForMultiRwScreenQuery_Factory implements Factory<GetListsForMultiRwScreenQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetListsForMultiRwScreenQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetListsForMultiRwScreenQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static GetListsForMultiRwScreenQuery_Factory create(
      Provider<ListRepo> listRepoProvider) {
    return new GetListsForMultiRwScreenQuery_Factory(listRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold a ListRepo, bypassing the provider.
   */
  public static GetListsForMultiRwScreenQuery newInstance(ListRepo listRepo) {
    return new GetListsForMultiRwScreenQuery(listRepo);
  }
}
