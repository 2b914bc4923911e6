/*
 * Creates GetAccountContactCountQuery objects for Dagger. On each get() it pulls a
 * ResolveContentQuery from the stored provider and passes it to newInstance. The static
 * newInstance also lets callers build the query directly from a ResolveContentQuery they already
 * hold.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountContactCountQuery_Factory implements Factory<GetAccountContactCountQuery> {
  private final Provider<ResolveContentQuery> resolveContentQueryProvider;

  public GetAccountContactCountQuery_Factory(
      Provider<ResolveContentQuery> resolveContentQueryProvider) {
    this.resolveContentQueryProvider = resolveContentQueryProvider;
  }

  @Override
  public GetAccountContactCountQuery get() {
    // Each call yields a separate query object, because newInstance always invokes the
    // constructor.
    return newInstance(resolveContentQueryProvider.get());
  }

  public static GetAccountContactCountQuery_Factory create(
      Provider<ResolveContentQuery> resolveContentQueryProvider) {
    return new GetAccountContactCountQuery_Factory(resolveContentQueryProvider);
  }

  public static GetAccountContactCountQuery newInstance(ResolveContentQuery resolveContentQuery) {
    return new GetAccountContactCountQuery(resolveContentQuery);
  }
}
