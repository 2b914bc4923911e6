/*
 * Supplies MyListViewModel instances by resolving three providers: the personal list data, the
 * cluster-to-contact query and the cluster cache. It passes their values to the view model
 * constructor through newInstance. The constructor and create only store the providers, and get
 * resolves them on each call.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery;
import com.telterel.ledene.contact_list.data.ListDataComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  private final Provider<ListDataComponent> personalListDataProvider;

  private final Provider<GetContactForClusterQuery> getContactForClusterQueryProvider;

  private final Provider<ClusterCache> clusterCacheProvider;

  public MyListViewModel_Factory(Provider<ListDataComponent> personalListDataProvider,
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<ClusterCache> clusterCacheProvider) {
    this.personalListDataProvider = personalListDataProvider;
    this.getContactForClusterQueryProvider = getContactForClusterQueryProvider;
    this.clusterCacheProvider = clusterCacheProvider;
  }

  @Override
  public MyListViewModel get() {
    // Resolves all three providers on every call, in constructor order, so instance sharing
    // depends on each provider's scoping.
    return newInstance(personalListDataProvider.get(), getContactForClusterQueryProvider.get(), clusterCacheProvider.get());
  }

  public static MyListViewModel_Factory create(
      Provider<ListDataComponent> personalListDataProvider,
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<ClusterCache> clusterCacheProvider) {
    return new MyListViewModel_Factory(personalListDataProvider, getContactForClusterQueryProvider, clusterCacheProvider);
  }

  /**
   * Builds directly from resolved values. It is the single construction path that get also uses,
   * so the argument order here must match the MyListViewModel constructor.
   */
  public static MyListViewModel newInstance(ListDataComponent personalListData,
      GetContactForClusterQuery getContactForClusterQuery, ClusterCache clusterCache) {
    return new MyListViewModel(personalListData, getContactForClusterQuery, clusterCache);
  }
}
