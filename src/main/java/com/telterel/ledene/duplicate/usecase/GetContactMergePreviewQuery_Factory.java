/*
 * Builds GetContactMergePreviewQuery objects for the injector. The injector keeps one factory made
 * by create. Each get call takes a GetUabContactForClusterQuery and a FullContactClient from the
 * two providers and passes them to newInstance, which calls the constructor. Whether those
 * dependencies are shared or new on each call depends on how the providers are bound.
 */
package com.telterel.ledene.duplicate.usecase;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactMergePreviewQuery_Factory implements Factory<GetContactMergePreviewQuery> {
  private final Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private final Provider<FullContactClient> clientProvider;

  public GetContactMergePreviewQuery_Factory(
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<FullContactClient> clientProvider) {
    this.getUabContactForClusterQueryProvider = getUabContactForClusterQueryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public GetContactMergePreviewQuery get() {
    // Both providers are resolved on every call, in the constructor's parameter order, so each
    // call builds a new query. If either provider throws, the exception leaves get and no query is
    // built.
    return newInstance(getUabContactForClusterQueryProvider.get(), clientProvider.get());
  }

  public static GetContactMergePreviewQuery_Factory create(
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<FullContactClient> clientProvider) {
    return new GetContactMergePreviewQuery_Factory(getUabContactForClusterQueryProvider, clientProvider);
  }

  public static GetContactMergePreviewQuery newInstance(GetUabContactForClusterQuery getUabContactForClusterQuery,
      FullContactClient client) {
    return new GetContactMergePreviewQuery(getUabContactForClusterQuery, client);
  }
}
