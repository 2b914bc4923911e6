/*
 * Builds GetRefsInSearchContextQuery objects from a SearchService provider. Each get() call
 * fetches a SearchService and passes it to the query constructor through newInstance. The query is
 * new each time, while the SearchService may be shared, depending on its binding.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.search.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRefsInSearchContextQuery_Factory implements Factory<GetRefsInSearchContextQuery> {
  private final Provider<SearchService> searchServiceProvider;

  public GetRefsInSearchContextQuery_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public GetRefsInSearchContextQuery get() {
    return newInstance(searchServiceProvider.get());
  }

  public static GetRefsInSearchContextQuery_Factory create(
      Provider<SearchService> searchServiceProvider) {
    return new GetRefsInSearchContextQuery_Factory(searchServiceProvider);
  }

  public static GetRefsInSearchContextQuery newInstance(SearchService searchService) {
    return new GetRefsInSearchContextQuery(searchService);
  }
}
