/*
 * Supplies GetUnifiedListIdQuery instances built on a ListRepo; get() asks the provider for the
 * repository each time and newInstance constructs a new query with it.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnifiedListIdQuery_Factory implements Factory<GetUnifiedListIdQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetUnifiedListIdQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetUnifiedListIdQuery get() {
    // Because the provider is consulted per call, repeated get() calls may share a ListRepo or
    // receive different ones, depending on how that binding is scoped.
    return newInstance(listRepoProvider.get());
  }

  public static GetUnifiedListIdQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new GetUnifiedListIdQuery_Factory(listRepoProvider);
  }

  public static GetUnifiedListIdQuery newInstance(ListRepo listRepo) {
    return new GetUnifiedListIdQuery(listRepo);
  }
}
