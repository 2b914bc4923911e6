/*
 * Supplies DoAllClustersExistQuery objects for Dagger. On each get it reads one ClusterRepo from
 * its provider and hands it to the query's constructor. create wraps a provider, and newInstance
 * builds a query directly from a repo.
 */
package com.telterel.ledene.assistant.duplicates.usecases;

import com.telterel.ledene.database.repo.ClusterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoAllClustersExistQuery_Factory implements Factory<DoAllClustersExistQuery> {
  private final Provider<ClusterRepo> clusterRepoProvider;

  public DoAllClustersExistQuery_Factory(Provider<ClusterRepo> clusterRepoProvider) {
    this.clusterRepoProvider = clusterRepoProvider;
  }

  @Override
  public DoAllClustersExistQuery get() {
    return newInstance(clusterRepoProvider.get());
  }

  public static DoAllClustersExistQuery_Factory create(Provider<ClusterRepo> clusterRepoProvider) {
    return new DoAllClustersExistQuery_Factory(clusterRepoProvider);
  }

  public static DoAllClustersExistQuery newInstance(ClusterRepo clusterRepo) {
    return new DoAllClustersExistQuery(clusterRepo);
  }
}
