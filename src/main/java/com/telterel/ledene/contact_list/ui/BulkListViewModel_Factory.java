/*
 * Supplies BulkListViewModel objects for Dagger from nine providers. These cover list data,
 * storing and reading the last search string, search tokens, deleting and looking up clusters,
 * merging contacts and a cluster cache. create and the constructor only keep the providers. get
 * reads each provider at call time and passes the nine values to newInstance, which calls the view
 * model constructor. No instance is kept between calls, so each get builds a new view model;
 * whether its dependencies are shared depends on how each provider is bound.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction;
import com.telterel.ledene.common.usecase.clusters.GetClustersByIdsQuery;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.contact_list.data.ListDataComponent;
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery;
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery;
import com.telterel.ledene.contact_list.usecases.MergeContactsAction;
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkListViewModel_Factory implements Factory<BulkListViewModel> {
  /**
   * The field name differs from its type, ListDataComponent; the view model receives this value as
   * personalListData.
   */
  private final Provider<ListDataComponent> personalListDataProvider;

  private final Provider<SetLastSearchStringAction> setLastSearchStringActionProvider;

  private final Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider;

  private final Provider<GetSearchTokenQuery> getSearchTokenQueryProvider;

  private final Provider<DeleteClusterAction> deleteClusterActionProvider;

  private final Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private final Provider<MergeContactsAction> mergeContactsActionProvider;

  private final Provider<ClusterCache> clusterCacheProvider;

  private final Provider<GetClustersByIdsQuery> getClustersByIdsQueryProvider;

  /**
   * All nine provider parameters have distinct type arguments, and Java generics are invariant.
   * Reordering arguments here or in create therefore fails to compile rather than wiring in the
   * wrong dependency.
   */
  public BulkListViewModel_Factory(
      Provider<ListDataComponent> personalListDataProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<MergeContactsAction> mergeContactsActionProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<GetClustersByIdsQuery> getClustersByIdsQueryProvider) {  
    this.personalListDataProvider = personalListDataProvider;
    this.setLastSearchStringActionProvider = setLastSearchStringActionProvider;
    this.getLastSearchStringQueryProvider = getLastSearchStringQueryProvider;
    this.getSearchTokenQueryProvider = getSearchTokenQueryProvider;
    this.deleteClusterActionProvider = deleteClusterActionProvider;
    this.getUabContactForClusterQueryProvider = getUabContactForClusterQueryProvider;
    this.mergeContactsActionProvider = mergeContactsActionProvider;
    this.clusterCacheProvider = clusterCacheProvider;
    this.getClustersByIdsQueryProvider = getClustersByIdsQueryProvider;
  }

  @Override
  public BulkListViewModel get() {  
    // Java evaluates every provider's get before the constructor runs, so a provider that throws
    // stops the build before any view model exists. Arguments go in the same order as
    // newInstance's parameters.
    return newInstance(personalListDataProvider.get(), setLastSearchStringActionProvider.get(), getLastSearchStringQueryProvider.get(), getSearchTokenQueryProvider.get(), deleteClusterActionProvider.get(), getUabContactForClusterQueryProvider.get(), mergeContactsActionProvider.get(), clusterCacheProvider.get(), getClustersByIdsQueryProvider.get());
  }

  public static BulkListViewModel_Factory create(
      Provider<ListDataComponent> personalListDataProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<DeleteClusterAction> deleteClusterActionProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<MergeContactsAction> mergeContactsActionProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<GetClustersByIdsQuery> getClustersByIdsQueryProvider) {  
      return new BulkListViewModel_Factory(personalListDataProvider, setLastSearchStringActionProvider, getLastSearchStringQueryProvider, getSearchTokenQueryProvider, deleteClusterActionProvider, getUabContactForClusterQueryProvider, mergeContactsActionProvider, clusterCacheProvider, getClustersByIdsQueryProvider);
  }

  /**
   * Takes plain values, so callers that already hold the nine dependencies can build the view
   * model without providers. The parameter order mirrors the constructor it calls.
   */
  public static BulkListViewModel newInstance(ListDataComponent personalListData, SetLastSearchStringAction setLastSearchStringAction, GetLastSearchStringQuery getLastSearchStringQuery, GetSearchTokenQuery getSearchTokenQuery, DeleteClusterAction deleteClusterAction, GetUabContactForClusterQuery getUabContactForClusterQuery, MergeContactsAction mergeContactsAction, ClusterCache clusterCache, GetClustersByIdsQuery getClustersByIdsQuery) {  
    return new BulkListViewModel(personalListData, setLastSearchStringAction, getLastSearchStringQuery, getSearchTokenQuery, deleteClusterAction, getUabContactForClusterQuery, mergeContactsAction, clusterCache, getClustersByIdsQuery);
  }
}
