/*
 * Supplies GetPersonalSmartTagsQuery objects to a Dagger graph from two providers, one yielding a
 * ListRepo and one yielding a GetIconForListTypeQuery. The graph calls create once to hold the
 * providers, then calls get whenever a query is needed. Each get reads one value from each
 * provider and passes both to newInstance, the only place the constructor runs.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalSmartTagsQuery_Factory implements Factory<GetPersonalSmartTagsQuery> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<GetIconForListTypeQuery> getIconForListTypeQueryProvider;

  public GetPersonalSmartTagsQuery_Factory(Provider<ListRepo> listRepoProvider,
      Provider<GetIconForListTypeQuery> getIconForListTypeQueryProvider) {
    this.listRepoProvider = listRepoProvider;
    this.getIconForListTypeQueryProvider = getIconForListTypeQueryProvider;
  }

  @Override
  public GetPersonalSmartTagsQuery get() {
    // Both providers are asked again on every call and a new query is built each time, so any
    // sharing of the repo depends on how those providers are scoped.
    return newInstance(listRepoProvider.get(), getIconForListTypeQueryProvider.get());
  }

  public static GetPersonalSmartTagsQuery_Factory create(Provider<ListRepo> listRepoProvider,
      Provider<GetIconForListTypeQuery> getIconForListTypeQueryProvider) {
    return new GetPersonalSmartTagsQuery_Factory(listRepoProvider, getIconForListTypeQueryProvider);
  }

  public static GetPersonalSmartTagsQuery newInstance(ListRepo listRepo,
      GetIconForListTypeQuery getIconForListTypeQuery) {
    return new GetPersonalSmartTagsQuery(listRepo, getIconForListTypeQuery);
  }
}
