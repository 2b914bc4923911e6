/*
 * Supplies IsUnifiedListIdQuery instances: the factory holds a ListRepo provider, get() resolves
 * it on each call and newInstance wraps the repository in a new query.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUnifiedListIdQuery_Factory implements Factory<IsUnifiedListIdQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public IsUnifiedListIdQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public IsUnifiedListIdQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static IsUnifiedListIdQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new IsUnifiedListIdQuery_Factory(listRepoProvider);
  }

  /**
   * Can be called without a factory object when the repository is already available; no null check
   * is made on it.
   */
  public static IsUnifiedListIdQuery newInstance(ListRepo listRepo) {
    return new IsUnifiedListIdQuery(listRepo);
  }
}
