/*
 * Gives Dagger GetTagSourcesQuery objects from a single ListRepo provider. create stores the
 * provider, and each get reads a repo from it and builds a new query through newInstance.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagSourcesQuery_Factory implements Factory<GetTagSourcesQuery> {
  private final Provider<ListRepo> listRepoProvider;

  public GetTagSourcesQuery_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetTagSourcesQuery get() {
    // Nothing is cached here, so every call returns a different query object.
    return newInstance(listRepoProvider.get());
  }

  public static GetTagSourcesQuery_Factory create(Provider<ListRepo> listRepoProvider) {
    return new GetTagSourcesQuery_Factory(listRepoProvider);
  }

  public static GetTagSourcesQuery newInstance(ListRepo listRepo) {
    return new GetTagSourcesQuery(listRepo);
  }
}
