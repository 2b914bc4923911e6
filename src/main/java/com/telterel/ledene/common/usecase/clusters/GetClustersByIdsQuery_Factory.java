/*
 * Supplies GetClustersByIdsQuery objects by asking the stored ClusterRepo provider for a repo and
 * passing it to newInstance, which constructs the query; create() builds the factory from a
 * provider.
 */
package com.telterel.ledene.common.usecase.clusters;

import com.telterel.ledene.database.repo.ClusterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClustersByIdsQuery_Factory implements Factory<GetClustersByIdsQuery> {
  private final Provider<ClusterRepo> clusterRepoProvider;

  public GetClustersByIdsQuery_Factory(Provider<ClusterRepo> clusterRepoProvider) {
    this.clusterRepoProvider = clusterRepoProvider;
  }

  @Override
  public GetClustersByIdsQuery get() {
    // The provider is consulted on each call, so every returned query is a new object even if the
    // repo is shared.
    return newInstance(clusterRepoProvider.get());
  }

  public static GetClustersByIdsQuery_Factory create(Provider<ClusterRepo> clusterRepoProvider) {
    return new GetClustersByIdsQuery_Factory(clusterRepoProvider);
  }

  public static GetClustersByIdsQuery newInstance(ClusterRepo clusterRepo) {
    return new GetClustersByIdsQuery(clusterRepo);
  }
}
