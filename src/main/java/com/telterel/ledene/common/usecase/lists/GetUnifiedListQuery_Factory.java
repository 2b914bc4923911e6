/*
 * Produces GetUnifiedListQuery objects from a ListRepo supplied by a provider; create() and the
 * constructor only store that provider, and get() resolves it and calls newInstance.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnifiedListQuery_Factory implements Factory<GetUnifiedListQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetUnifiedListQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetUnifiedListQuery get() {
    return newInstance(listRepoProvider.get());
  }

  public static GetUnifiedListQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new GetUnifiedListQuery_Factory(listRepoProvider);
  }

  /**
   * Usable without a factory when a ListRepo is already at hand; the argument is forwarded
   * unchanged.
   */
  public static GetUnifiedListQuery newInstance(ListRepo listRepo) {
    return new GetUnifiedListQuery(listRepo);
  }
}
