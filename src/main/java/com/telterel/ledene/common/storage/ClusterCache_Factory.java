/*
 * Provides ClusterCache objects backed by a ClusterRepo, which is fetched from the stored provider
 * on each get call or passed directly to newInstance.
 */
package com.telterel.ledene.common.storage;

import com.telterel.ledene.database.repo.ClusterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClusterCache_Factory implements Factory<ClusterCache> {
  private final Provider<ClusterRepo> clusterRepoProvider;

  public ClusterCache_Factory(Provider<ClusterRepo> clusterRepoProvider) {
    this.clusterRepoProvider = clusterRepoProvider;
  }

  /**
   * No caching happens at this level: two get calls produce two separate ClusterCache objects.
   */
  @Override
  public ClusterCache get() {
    return new ClusterCache(clusterRepoProvider.get());
  }

  public static ClusterCache_Factory create(Provider<ClusterRepo> clusterRepoProvider) {
    return new ClusterCache_Factory(clusterRepoProvider);
  }

  public static ClusterCache newInstance(ClusterRepo clusterRepo) {
    return new ClusterCache(clusterRepo);
  }
}
