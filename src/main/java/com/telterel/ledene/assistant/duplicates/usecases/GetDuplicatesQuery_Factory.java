/*
 * Supplies GetDuplicatesQuery objects for Dagger from three inputs: a FullContactClient, a
 * DoAllClustersExistQuery and a GetUnifiedListIdQuery. The constructor stores the providers, and
 * get reads them in that order. Their values go to newInstance and from there to the query
 * constructor.
 */
package com.telterel.ledene.assistant.duplicates.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListIdQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDuplicatesQuery_Factory implements Factory<GetDuplicatesQuery> {
  private final Provider<FullContactClient> clientProvider;

  /**
   * Holds a provider rather than a query, so each get call obtains a DoAllClustersExistQuery at
   * that moment. If that binding is unscoped, every GetDuplicatesQuery receives its own instance.
   */
  private final Provider<DoAllClustersExistQuery> doAllClustersExistQueryProvider;

  private final Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider;

  public GetDuplicatesQuery_Factory(Provider<FullContactClient> clientProvider,
      Provider<DoAllClustersExistQuery> doAllClustersExistQueryProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    this.clientProvider = clientProvider;
    this.doAllClustersExistQueryProvider = doAllClustersExistQueryProvider;
    this.getUnifiedListIdQueryProvider = getUnifiedListIdQueryProvider;
  }

  @Override
  public GetDuplicatesQuery get() {
    return newInstance(clientProvider.get(), doAllClustersExistQueryProvider.get(), getUnifiedListIdQueryProvider.get());
  }

  public static GetDuplicatesQuery_Factory create(Provider<FullContactClient> clientProvider,
      Provider<DoAllClustersExistQuery> doAllClustersExistQueryProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    return new GetDuplicatesQuery_Factory(clientProvider, doAllClustersExistQueryProvider, getUnifiedListIdQueryProvider);
  }

  /**
   * Works without any providers. Its arguments pass unchanged and unchecked to the constructor.
   */
  public static GetDuplicatesQuery newInstance(FullContactClient client,
      DoAllClustersExistQuery doAllClustersExistQuery, GetUnifiedListIdQuery getUnifiedListIdQuery) {
    return new GetDuplicatesQuery(client, doAllClustersExistQuery, getUnifiedListIdQuery);
  }
}
