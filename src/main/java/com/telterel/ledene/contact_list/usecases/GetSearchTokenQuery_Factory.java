/*
 * Builds GetSearchTokenQuery objects from six providers: a list-type icon query, a smart tag name
 * query, the list, tag and team tag repositories, and a SearchContextResolver. Each get() call
 * takes one value from every provider and passes the six values, in the constructor's order, to
 * GetSearchTokenQuery through newInstance. create is a static shortcut for the public constructor.
 * newInstance lets callers that already hold all six dependencies build a query without providers.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery;
import com.telterel.ledene.contact_list.search_context.SearchContextResolver;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.database.repo.TagRepo;
import com.telterel.ledene.database.repo.TeamTagRepo;
import com.telterel.ledene.tags_list.usecase.GetSmartTagNameQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchTokenQuery_Factory implements Factory<GetSearchTokenQuery> {
  /**
   * This provider supplies the GetIconForListTypeQuery that newInstance receives as
   * getIconForListTypeQuery. The field and parameter names differ, but the type is the same.
   */
  private final Provider<GetIconForListTypeQuery> getIconForSourceListTypeQueryProvider;

  private final Provider<GetSmartTagNameQuery> getSmartTagNameQueryProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<TagRepo> tagrepoProvider;

  private final Provider<TeamTagRepo> teamTagRepoProvider;

  private final Provider<SearchContextResolver> searchContextResolverProvider;

  public GetSearchTokenQuery_Factory(
      Provider<GetIconForListTypeQuery> getIconForSourceListTypeQueryProvider,
      Provider<GetSmartTagNameQuery> getSmartTagNameQueryProvider,
      Provider<ListRepo> listRepoProvider, Provider<TagRepo> tagrepoProvider,
      Provider<TeamTagRepo> teamTagRepoProvider,
      Provider<SearchContextResolver> searchContextResolverProvider) {
    this.getIconForSourceListTypeQueryProvider = getIconForSourceListTypeQueryProvider;
    this.getSmartTagNameQueryProvider = getSmartTagNameQueryProvider;
    this.listRepoProvider = listRepoProvider;
    this.tagrepoProvider = tagrepoProvider;
    this.teamTagRepoProvider = teamTagRepoProvider;
    this.searchContextResolverProvider = searchContextResolverProvider;
  }

  @Override
  public GetSearchTokenQuery get() {
    // Providers are asked left to right. For example, an exception from the tag repository
    // provider means the team tag and resolver providers are never called.
    return newInstance(getIconForSourceListTypeQueryProvider.get(), getSmartTagNameQueryProvider.get(), listRepoProvider.get(), tagrepoProvider.get(), teamTagRepoProvider.get(), searchContextResolverProvider.get());
  }

  public static GetSearchTokenQuery_Factory create(
      Provider<GetIconForListTypeQuery> getIconForSourceListTypeQueryProvider,
      Provider<GetSmartTagNameQuery> getSmartTagNameQueryProvider,
      Provider<ListRepo> listRepoProvider, Provider<TagRepo> tagrepoProvider,
      Provider<TeamTagRepo> teamTagRepoProvider,
      Provider<SearchContextResolver> searchContextResolverProvider) {
    return new GetSearchTokenQuery_Factory(getIconForSourceListTypeQueryProvider, getSmartTagNameQueryProvider, listRepoProvider, tagrepoProvider, teamTagRepoProvider, searchContextResolverProvider);
  }

  public static GetSearchTokenQuery newInstance(
      GetIconForListTypeQuery getIconForListTypeQuery,
      GetSmartTagNameQuery getSmartTagNameQuery, ListRepo listRepo, TagRepo tagRepo,
      TeamTagRepo teamTagRepo, SearchContextResolver searchContextResolver) {
    // All six types differ, so passing them in the wrong order fails to compile instead of
    // silently mixing repositories.
    return new GetSearchTokenQuery(getIconForListTypeQuery, getSmartTagNameQuery, listRepo, tagRepo, teamTagRepo, searchContextResolver);
  }
}
