/*
 * Supplies UpdateClusterAction objects from five providers: a contact-for-cluster query, the
 * cluster repo, the stored-item change notification helper, the cluster cache and the search
 * service. The constructor only stores the providers. get() resolves all five, and newInstance
 * hands them by position to the UpdateClusterAction constructor, so a new action comes back on
 * each call. DeleteClusterAction_Factory, DeleteContactAction_Factory and
 * ForceDeleteContactAction_Factory each take a Provider of UpdateClusterAction, which this factory
 * can fill.
 */
package com.telterel.ledene.common.usecase.clusters;

import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery;
import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.search.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateClusterAction_Factory implements Factory<UpdateClusterAction> {
  private final Provider<GetContactForClusterQuery> getContactForClusterQueryProvider;

  private final Provider<ClusterRepo> clusterRepoProvider;

  private final Provider<StoredItemChangeNotificationHelper> storedItemChangeNotificationHelperProvider;

  private final Provider<ClusterCache> clusterCacheProvider;

  private final Provider<SearchService> searchServiceProvider;

  public UpdateClusterAction_Factory(
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<ClusterRepo> clusterRepoProvider,
      Provider<StoredItemChangeNotificationHelper> storedItemChangeNotificationHelperProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<SearchService> searchServiceProvider) {
    this.getContactForClusterQueryProvider = getContactForClusterQueryProvider;
    this.clusterRepoProvider = clusterRepoProvider;
    this.storedItemChangeNotificationHelperProvider = storedItemChangeNotificationHelperProvider;
    this.clusterCacheProvider = clusterCacheProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public UpdateClusterAction get() {
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order; if one throws, the later ones are never asked and no action is built.
    return newInstance(getContactForClusterQueryProvider.get(), clusterRepoProvider.get(), storedItemChangeNotificationHelperProvider.get(), clusterCacheProvider.get(), searchServiceProvider.get());
  }

  public static UpdateClusterAction_Factory create(
      Provider<GetContactForClusterQuery> getContactForClusterQueryProvider,
      Provider<ClusterRepo> clusterRepoProvider,
      Provider<StoredItemChangeNotificationHelper> storedItemChangeNotificationHelperProvider,
      Provider<ClusterCache> clusterCacheProvider,
      Provider<SearchService> searchServiceProvider) {
    return new UpdateClusterAction_Factory(getContactForClusterQueryProvider, clusterRepoProvider, storedItemChangeNotificationHelperProvider, clusterCacheProvider, searchServiceProvider);
  }

  public static UpdateClusterAction newInstance(
      GetContactForClusterQuery getContactForClusterQuery, ClusterRepo clusterRepo,
      StoredItemChangeNotificationHelper storedItemChangeNotificationHelper,
      ClusterCache clusterCache, SearchService searchService) {
    // All five parameter types differ, so a mismatch with the constructor's order shows up as a
    // compile error rather than a silent swap.
    return new UpdateClusterAction(getContactForClusterQuery, clusterRepo, storedItemChangeNotificationHelper, clusterCache, searchService);
  }
}
