/*
 * Creates IsSigExListIdQuery objects that depend only on ListRepo; the stored provider is resolved
 * in get() and the repository is handed to newInstance, which constructs the query.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSigExListIdQuery_Factory implements Factory<IsSigExListIdQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public IsSigExListIdQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public IsSigExListIdQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static IsSigExListIdQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new IsSigExListIdQuery_Factory(listRepoProvider);
  }

  /**
   * Static path for callers that already hold a ListRepo and need no provider.
   */
  public static IsSigExListIdQuery newInstance(ListRepo listRepo) {
    return new IsSigExListIdQuery(listRepo);
  }
}
