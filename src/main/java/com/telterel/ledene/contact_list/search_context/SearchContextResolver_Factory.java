/*
 * Creates a new SearchContextResolver on each get by reading ListRepo and TagRepo from their
 * providers and passing them, in that order, to the resolver's constructor through newInstance.
 * create only stores the two providers.
 */
package com.telterel.ledene.contact_list.search_context;

import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContextResolver_Factory implements Factory<SearchContextResolver> {
  private final Provider<ListRepo> listRepoProvider;

  private final Provider<TagRepo> tagRepoProvider;

  public SearchContextResolver_Factory(
      Provider<ListRepo> listRepoProvider,
      Provider<TagRepo> tagRepoProvider) {  
    this.listRepoProvider = listRepoProvider;
    this.tagRepoProvider = tagRepoProvider;
  }

  @Override
  public SearchContextResolver get() {  
    return newInstance(listRepoProvider.get(), tagRepoProvider.get());
  }

  public static SearchContextResolver_Factory create(
      Provider<ListRepo> listRepoProvider,
      Provider<TagRepo> tagRepoProvider) {  
      return new SearchContextResolver_Factory(listRepoProvider, tagRepoProvider);
  }

  /**
   * Static, so code that already holds a ListRepo and a TagRepo can build the resolver without
   * providers.
   */
  public static SearchContextResolver newInstance(ListRepo listRepo, TagRepo tagRepo) {  
    return new SearchContextResolver(listRepo, tagRepo);
  }
}
