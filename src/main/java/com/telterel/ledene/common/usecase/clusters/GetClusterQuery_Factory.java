/*
 * Supplies GetClusterQuery objects: get() asks the stored ClusterRepo provider for a repo on every
 * call and passes it to newInstance, which builds a new query each time; create() wraps a
 * provider, and newInstance() serves callers that already hold a repo.
 */
package com.telterel.ledene.common.usecase.clusters;

import com.telterel.ledene.database.repo.ClusterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClusterQuery_Factory implements Factory<GetClusterQuery> {
  private final Provider<ClusterRepo> clusterRepoProvider;

  public GetClusterQuery_Factory(Provider<ClusterRepo> clusterRepoProvider) {
    this.clusterRepoProvider = clusterRepoProvider;
  }

  @Override
  public GetClusterQuery get() {
    return newInstance(clusterRepoProvider.get());
  }

  public static GetClusterQuery_Factory create(Provider<ClusterRepo> clusterRepoProvider) {
    return new GetClusterQuery_Factory(clusterRepoProvider);
  }

  public static GetClusterQuery newInstance(ClusterRepo clusterRepo) {
    return new GetClusterQuery(clusterRepo);
  }
}
