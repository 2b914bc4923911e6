/*
 * Builds GetListWithIdQuery around a ListRepo: the provider given to the constructor or create()
 * is resolved on each get(), and the repository is passed to newInstance, which constructs the
 * query.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListWithIdQuery_Factory implements Factory<GetListWithIdQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetListWithIdQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetListWithIdQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static GetListWithIdQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new GetListWithIdQuery_Factory(listRepoProvider);
  }

  /**
   * Static so a caller already holding a ListRepo can build the query directly.
   */
  public static GetListWithIdQuery newInstance(ListRepo listRepo) {
    return new GetListWithIdQuery(listRepo);
  }
}
