/*
 * Builds ListDataComponent instances for Dagger from eleven providers, one for each constructor
 * dependency: search-context lookups, reading and writing the last identifier, cluster item data,
 * identifier-type checks, an empty-repo check, banners, a search-context resolver and a
 * synchronizer. The constructor or create stores the providers. Each get() call then pulls one
 * value from every provider and hands them to newInstance, which calls the ListDataComponent
 * constructor. Nothing is cached here, so whether two get() calls share a dependency depends only
 * on how that provider was bound.
 */
package com.telterel.ledene.contact_list.data;

import com.telterel.ledene.contact_list.search_context.SearchContextResolver;
import com.telterel.ledene.contact_list.usecases.GetBannersQuery;
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForClusterQuery;
import com.telterel.ledene.contact_list.usecases.GetLastIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.GetRefsInSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.IsBusinessCardIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.IsContactsRepoEmptyQuery;
import com.telterel.ledene.contact_list.usecases.IsSigExIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction;
import com.telterel.ledene.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the eleven final provider references, set once at construction, so one factory
 * can serve any number of get() calls.
 */
public final class ListDataComponent_Factory implements Factory<ListDataComponent> {
  private final Provider<GetLastSearchContextQuery> getLastSearchContextQueryProvider;

  private final Provider<SetLastIdentifierAction> setLastIdentifierActionProvider;

  private final Provider<GetLastIdentifierQuery> getLastIdentifierQueryProvider;

  /**
   * Supplies a GetContactListItemDataForClusterQuery even though the field name is shorter. It
   * feeds the fourth argument of newInstance, matching the parameter of the same name.
   */
  private final Provider<GetContactListItemDataForClusterQuery> getContactListDataQueryProvider;

  private final Provider<GetRefsInSearchContextQuery> getRefsInSearchContextProvider;

  private final Provider<IsSigExIdentifierQuery> isSigExIdentifierQueryProvider;

  private final Provider<IsBusinessCardIdentifierQuery> isBusinessCardIdentifierQueryProvider;

  private final Provider<IsContactsRepoEmptyQuery> isContactsRepoEmptyQueryProvider;

  private final Provider<GetBannersQuery> getBannersQueryProvider;

  private final Provider<SearchContextResolver> searchContextResolverProvider;

  private final Provider<Synchronizer> synchronizerProvider;

  /**
   * Stores the providers without checking them or calling get(). A null or failing provider
   * therefore surfaces only when get() runs, either as a NullPointerException or as the provider's
   * own exception.
   */
  public ListDataComponent_Factory(
      Provider<GetLastSearchContextQuery> getLastSearchContextQueryProvider,
      Provider<SetLastIdentifierAction> setLastIdentifierActionProvider,
      Provider<GetLastIdentifierQuery> getLastIdentifierQueryProvider,
      Provider<GetContactListItemDataForClusterQuery> getContactListDataQueryProvider,
      Provider<GetRefsInSearchContextQuery> getRefsInSearchContextProvider,
      Provider<IsSigExIdentifierQuery> isSigExIdentifierQueryProvider,
      Provider<IsBusinessCardIdentifierQuery> isBusinessCardIdentifierQueryProvider,
      Provider<IsContactsRepoEmptyQuery> isContactsRepoEmptyQueryProvider,
      Provider<GetBannersQuery> getBannersQueryProvider,
      Provider<SearchContextResolver> searchContextResolverProvider,
      Provider<Synchronizer> synchronizerProvider) {
    this.getLastSearchContextQueryProvider = getLastSearchContextQueryProvider;
    this.setLastIdentifierActionProvider = setLastIdentifierActionProvider;
    this.getLastIdentifierQueryProvider = getLastIdentifierQueryProvider;
    this.getContactListDataQueryProvider = getContactListDataQueryProvider;
    this.getRefsInSearchContextProvider = getRefsInSearchContextProvider;
    this.isSigExIdentifierQueryProvider = isSigExIdentifierQueryProvider;
    this.isBusinessCardIdentifierQueryProvider = isBusinessCardIdentifierQueryProvider;
    this.isContactsRepoEmptyQueryProvider = isContactsRepoEmptyQueryProvider;
    this.getBannersQueryProvider = getBannersQueryProvider;
    this.searchContextResolverProvider = searchContextResolverProvider;
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public ListDataComponent get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from getLastSearchContextQueryProvider to synchronizerProvider. If one throws, the later
    // providers are not asked and no ListDataComponent is built. Every successful call returns a
    // new ListDataComponent.
    return newInstance(getLastSearchContextQueryProvider.get(), setLastIdentifierActionProvider.get(), getLastIdentifierQueryProvider.get(), getContactListDataQueryProvider.get(), getRefsInSearchContextProvider.get(), isSigExIdentifierQueryProvider.get(), isBusinessCardIdentifierQueryProvider.get(), isContactsRepoEmptyQueryProvider.get(), getBannersQueryProvider.get(), searchContextResolverProvider.get(), synchronizerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It adds no checks or
   * caching, so callers may use either one.
   */
  public static ListDataComponent_Factory create(
      Provider<GetLastSearchContextQuery> getLastSearchContextQueryProvider,
      Provider<SetLastIdentifierAction> setLastIdentifierActionProvider,
      Provider<GetLastIdentifierQuery> getLastIdentifierQueryProvider,
      Provider<GetContactListItemDataForClusterQuery> getContactListDataQueryProvider,
      Provider<GetRefsInSearchContextQuery> getRefsInSearchContextProvider,
      Provider<IsSigExIdentifierQuery> isSigExIdentifierQueryProvider,
      Provider<IsBusinessCardIdentifierQuery> isBusinessCardIdentifierQueryProvider,
      Provider<IsContactsRepoEmptyQuery> isContactsRepoEmptyQueryProvider,
      Provider<GetBannersQuery> getBannersQueryProvider,
      Provider<SearchContextResolver> searchContextResolverProvider,
      Provider<Synchronizer> synchronizerProvider) {
    return new ListDataComponent_Factory(getLastSearchContextQueryProvider, setLastIdentifierActionProvider, getLastIdentifierQueryProvider, getContactListDataQueryProvider, getRefsInSearchContextProvider, isSigExIdentifierQueryProvider, isBusinessCardIdentifierQueryProvider, isContactsRepoEmptyQueryProvider, getBannersQueryProvider, searchContextResolverProvider, synchronizerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding them can build a
   * ListDataComponent without any providers. get() delegates here, so the argument order passed to
   * the ListDataComponent constructor is written in only one place.
   */
  public static ListDataComponent newInstance(GetLastSearchContextQuery getLastSearchContextQuery,
      SetLastIdentifierAction setLastIdentifierAction,
      GetLastIdentifierQuery getLastIdentifierQuery,
      GetContactListItemDataForClusterQuery getContactListDataQuery,
      GetRefsInSearchContextQuery getRefsInSearchContextQuery,
      IsSigExIdentifierQuery isSigExIdentifierQuery,
      IsBusinessCardIdentifierQuery isBusinessCardIdentifierQuery,
      IsContactsRepoEmptyQuery isContactsRepoEmptyQuery, GetBannersQuery getBannersQuery,
      SearchContextResolver searchContextResolver, Synchronizer synchronizer) {
    return new ListDataComponent(getLastSearchContextQuery, setLastIdentifierAction, getLastIdentifierQuery, getContactListDataQuery, getRefsInSearchContextQuery, isSigExIdentifierQuery, isBusinessCardIdentifierQuery, isContactsRepoEmptyQuery, getBannersQuery, searchContextResolver, synchronizer);
  }
}
