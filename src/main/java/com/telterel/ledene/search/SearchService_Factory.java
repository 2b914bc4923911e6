/*
 * Builds SearchService objects from five dependencies: a SearchServiceRepo, an IndexDataBuilder, a
 * SearchNormalizer, a StringProvider and a RelevanceSorter. The constructor keeps one provider for
 * each, and create() is the static way to supply them. Each get() resolves all five and hands them
 * to newInstance, which calls the SearchService constructor, so every call yields a new service.
 */
package com.telterel.ledene.search;

import com.telterel.ledene.database.repo.SearchServiceRepo;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchService_Factory implements Factory<SearchService> {
  private final Provider<SearchServiceRepo> searchServiceRepoProvider;

  private final Provider<IndexDataBuilder> indexDataBuilderProvider;

  private final Provider<SearchNormalizer> searchNormalizerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RelevanceSorter> relevanceSorterProvider;

  public SearchService_Factory(Provider<SearchServiceRepo> searchServiceRepoProvider,
      Provider<IndexDataBuilder> indexDataBuilderProvider,
      Provider<SearchNormalizer> searchNormalizerProvider, Provider<StringProvider> stringProvider,
      Provider<RelevanceSorter> relevanceSorterProvider) {
    this.searchServiceRepoProvider = searchServiceRepoProvider;
    this.indexDataBuilderProvider = indexDataBuilderProvider;
    this.searchNormalizerProvider = searchNormalizerProvider;
    this.stringProvider = stringProvider;
    this.relevanceSorterProvider = relevanceSorterProvider;
  }

  @Override
  public SearchService get() {
    // Providers are asked left to right, in the order the SearchService constructor takes its
    // arguments. If the IndexDataBuilder provider is an IndexDataBuilder_Factory, building it also
    // asks that factory's own SearchNormalizer provider, separately from the normalizer passed
    // here. Whether the two end up as the same object depends on how those providers are bound.
    return newInstance(searchServiceRepoProvider.get(), indexDataBuilderProvider.get(), searchNormalizerProvider.get(), stringProvider.get(), relevanceSorterProvider.get());
  }

  public static SearchService_Factory create(
      Provider<SearchServiceRepo> searchServiceRepoProvider,
      Provider<IndexDataBuilder> indexDataBuilderProvider,
      Provider<SearchNormalizer> searchNormalizerProvider,
      Provider<StringProvider> stringProvider,
      Provider<RelevanceSorter> relevanceSorterProvider) {
    return new SearchService_Factory(searchServiceRepoProvider, indexDataBuilderProvider, searchNormalizerProvider, stringProvider, relevanceSorterProvider);
  }

  /**
   * This skips the providers entirely, so a caller that already holds the five values gets the
   * same constructor wiring as get().
   */
  public static SearchService newInstance(SearchServiceRepo searchServiceRepo, IndexDataBuilder indexDataBuilder, SearchNormalizer searchNormalizer, StringProvider stringProvider, RelevanceSorter relevanceSorter) {
    return new SearchService(searchServiceRepo, indexDataBuilder, searchNormalizer, stringProvider, relevanceSorter);
  }
}
