/*
 * Wires IsSyncBlockedQuery to a GetSyncedRwBooksQuery and a GetMaxWritableSourceCountQuery. The
 * two providers are kept from construction, get() resolves them in that order, and newInstance
 * passes them to the query's constructor. This query is itself a dependency of
 * GetAbSyncStateForSyncModeQuery, so the factories here chain: sync-state needs sync-blocked,
 * which needs the max-writable-count query, which needs the premium-user query.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSyncBlockedQuery_Factory implements Factory<IsSyncBlockedQuery> {
  private final Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider;

  private final Provider<GetMaxWritableSourceCountQuery> getMaxWritableSourceCountQueryProvider;

  public IsSyncBlockedQuery_Factory(
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider,
      Provider<GetMaxWritableSourceCountQuery> getMaxWritableSourceCountQueryProvider) {
    this.getSyncedRwBooksQueryProvider = getSyncedRwBooksQueryProvider;
    this.getMaxWritableSourceCountQueryProvider = getMaxWritableSourceCountQueryProvider;
  }

  @Override
  public IsSyncBlockedQuery get() {
    // Both dependencies are fetched from their providers at each get(), so a query built later
    // receives whatever those providers hand out at that time.
    return newInstance(getSyncedRwBooksQueryProvider.get(), getMaxWritableSourceCountQueryProvider.get());
  }

  public static IsSyncBlockedQuery_Factory create(
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider,
      Provider<GetMaxWritableSourceCountQuery> getMaxWritableSourceCountQueryProvider) {
    return new IsSyncBlockedQuery_Factory(getSyncedRwBooksQueryProvider, getMaxWritableSourceCountQueryProvider);
  }

  public static IsSyncBlockedQuery newInstance(GetSyncedRwBooksQuery getSyncedRwBooksQuery,
      GetMaxWritableSourceCountQuery getMaxWritableSourceCountQuery) {
    return new IsSyncBlockedQuery(getSyncedRwBooksQuery, getMaxWritableSourceCountQuery);
  }
}
