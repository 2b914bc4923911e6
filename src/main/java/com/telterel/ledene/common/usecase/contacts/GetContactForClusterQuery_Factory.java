/*
 * Supplies GetContactForClusterQuery objects by combining two other query types from this package,
 * GetUabContactForClusterQuery and GetBcContactForClusterQuery, whose own factories appear
 * alongside. get() resolves the Uab query first and then the Bc query, and newInstance passes them
 * in that order to the constructor, yielding a new query per call. UpdateClusterAction_Factory in
 * turn takes a provider of this query type, which links the cluster update action to both lookups
 * through their factories.
 */
package com.telterel.ledene.common.usecase.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactForClusterQuery_Factory implements Factory<GetContactForClusterQuery> {
  private final Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private final Provider<GetBcContactForClusterQuery> getBcContactForClusterQueryProvider;

  public GetContactForClusterQuery_Factory(
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<GetBcContactForClusterQuery> getBcContactForClusterQueryProvider) {
    this.getUabContactForClusterQueryProvider = getUabContactForClusterQueryProvider;
    this.getBcContactForClusterQueryProvider = getBcContactForClusterQueryProvider;
  }

  @Override
  public GetContactForClusterQuery get() {
    // Resolving this query can chain further, since each of the two sub-queries has its own repo
    // providers to call.
    return newInstance(getUabContactForClusterQueryProvider.get(), getBcContactForClusterQueryProvider.get());
  }

  public static GetContactForClusterQuery_Factory create(
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<GetBcContactForClusterQuery> getBcContactForClusterQueryProvider) {
    return new GetContactForClusterQuery_Factory(getUabContactForClusterQueryProvider, getBcContactForClusterQueryProvider);
  }

  public static GetContactForClusterQuery newInstance(
      GetUabContactForClusterQuery getUabContactForClusterQuery,
      GetBcContactForClusterQuery getBcContactForClusterQuery) {
    return new GetContactForClusterQuery(getUabContactForClusterQuery, getBcContactForClusterQuery);
  }
}
