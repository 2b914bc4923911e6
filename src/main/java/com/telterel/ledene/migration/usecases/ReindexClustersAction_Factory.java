/*
 * Supplies ReindexClustersAction instances to Dagger. The cluster repository provider and the
 * update action provider are kept from construction. Each get call reads both once and passes them
 * to newInstance, which builds a new ReindexClustersAction.
 */
package com.telterel.ledene.migration.usecases;

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.database.repo.ClusterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReindexClustersAction_Factory implements Factory<ReindexClustersAction> {
  private final Provider<ClusterRepo> clusterRepoProvider;

  private final Provider<UpdateClusterAction> updateClusterActionProvider;

  public ReindexClustersAction_Factory(Provider<ClusterRepo> clusterRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider) {
    this.clusterRepoProvider = clusterRepoProvider;
    this.updateClusterActionProvider = updateClusterActionProvider;
  }

  @Override
  public ReindexClustersAction get() {
    return newInstance(clusterRepoProvider.get(), updateClusterActionProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same two providers in the same order.
   */
  public static ReindexClustersAction_Factory create(Provider<ClusterRepo> clusterRepoProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider) {
    return new ReindexClustersAction_Factory(clusterRepoProvider, updateClusterActionProvider);
  }

  /**
   * Builds the action directly from a repository and an update action, skipping providers.
   */
  public static ReindexClustersAction newInstance(ClusterRepo clusterRepo,
      UpdateClusterAction updateClusterAction) {
    return new ReindexClustersAction(clusterRepo, updateClusterAction);
  }
}
