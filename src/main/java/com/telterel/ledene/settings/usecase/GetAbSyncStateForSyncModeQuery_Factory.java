/*
 * Supplies GetAbSyncStateForSyncModeQuery instances that hold three query dependencies. The three
 * Provider fields are set once in the constructor. Each get() pulls one value from each provider,
 * in the order premium-user, sync-blocked, synced-books, and passes them to newInstance, which
 * forwards them unchanged to the query's constructor.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAbSyncStateForSyncModeQuery_Factory implements Factory<GetAbSyncStateForSyncModeQuery> {
  private final Provider<IsPremiumUserQuery> isPremiumUserQueryProvider;

  private final Provider<IsSyncBlockedQuery> isSyncBlockedQueryProvider;

  private final Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider;

  public GetAbSyncStateForSyncModeQuery_Factory(
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<IsSyncBlockedQuery> isSyncBlockedQueryProvider,
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider) {
    this.isPremiumUserQueryProvider = isPremiumUserQueryProvider;
    this.isSyncBlockedQueryProvider = isSyncBlockedQueryProvider;
    this.getSyncedRwBooksQueryProvider = getSyncedRwBooksQueryProvider;
  }

  @Override
  public GetAbSyncStateForSyncModeQuery get() {
    // Provider lookups happen here on each get(), not when the factory is built. A provider that
    // cannot yet supply a value therefore surfaces its failure at this call, not in the
    // constructor or create().
    return newInstance(isPremiumUserQueryProvider.get(), isSyncBlockedQueryProvider.get(), getSyncedRwBooksQueryProvider.get());
  }

  public static GetAbSyncStateForSyncModeQuery_Factory create(
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<IsSyncBlockedQuery> isSyncBlockedQueryProvider,
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider) {
    return new GetAbSyncStateForSyncModeQuery_Factory(isPremiumUserQueryProvider, isSyncBlockedQueryProvider, getSyncedRwBooksQueryProvider);
  }

  /**
   * Argument order must match the query's constructor: the IsPremiumUserQuery, then the
   * IsSyncBlockedQuery, then the GetSyncedRwBooksQuery. Callers that already hold all three can
   * use this directly, without any Provider.
   */
  public static GetAbSyncStateForSyncModeQuery newInstance(IsPremiumUserQuery isPremiumUserQuery,
      IsSyncBlockedQuery isSyncBlockedQuery, GetSyncedRwBooksQuery getSyncedRwBooksQuery) {
    return new GetAbSyncStateForSyncModeQuery(isPremiumUserQuery, isSyncBlockedQuery, getSyncedRwBooksQuery);
  }
}
