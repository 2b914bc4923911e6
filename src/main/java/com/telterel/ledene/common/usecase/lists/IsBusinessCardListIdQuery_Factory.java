/*
 * Builds IsBusinessCardListIdQuery around the list repository: get() resolves the ListRepo
 * provider and newInstance passes the repository to the query's constructor, giving a new query
 * per call.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBusinessCardListIdQuery_Factory implements Factory<IsBusinessCardListIdQuery> {
  private final Provider<ListRepo> listRepoProvider;

  /**
   * Storing the provider rather than a ListRepo defers the repository lookup until get().
   */
  public IsBusinessCardListIdQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public IsBusinessCardListIdQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static IsBusinessCardListIdQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new IsBusinessCardListIdQuery_Factory(listRepoProvider);
  }

  public static IsBusinessCardListIdQuery newInstance(ListRepo listRepo) {
    return new IsBusinessCardListIdQuery(listRepo);
  }
}
