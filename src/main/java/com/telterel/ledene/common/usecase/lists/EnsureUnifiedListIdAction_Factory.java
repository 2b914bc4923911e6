/*
 * Creates EnsureUnifiedListIdAction from an AuthKeeper, the initial sync action and
 * GetUnifiedListIdQuery. The three providers are captured by the constructor or create() and
 * resolved only in get(), which forwards the results to newInstance in that fixed order.
 */
package com.telterel.ledene.common.usecase.lists;

import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.usecase.sync.InitialSyncAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureUnifiedListIdAction_Factory implements Factory<EnsureUnifiedListIdAction> {
  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<InitialSyncAction> initialSyncActionProvider;

  /**
   * GetUnifiedListIdQuery has its own factory in this package, so this dependency is itself
   * obtained through a provider rather than built here.
   */
  private final Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider;

  public EnsureUnifiedListIdAction_Factory(Provider<AuthKeeper> authKeeperProvider,
      Provider<InitialSyncAction> initialSyncActionProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    this.authKeeperProvider = authKeeperProvider;
    this.initialSyncActionProvider = initialSyncActionProvider;
    this.getUnifiedListIdQueryProvider = getUnifiedListIdQueryProvider;
  }

  @Override
  public EnsureUnifiedListIdAction get() {
    return newInstance(authKeeperProvider.get(), initialSyncActionProvider.get(), getUnifiedListIdQueryProvider.get());
  }

  public static EnsureUnifiedListIdAction_Factory create(
      Provider<AuthKeeper> authKeeperProvider, Provider<InitialSyncAction> initialSyncActionProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    return new EnsureUnifiedListIdAction_Factory(authKeeperProvider, initialSyncActionProvider, getUnifiedListIdQueryProvider);
  }

  /**
   * Callers that already hold all three objects can use this static method to skip the providers;
   * no argument is checked for null.
   */
  public static EnsureUnifiedListIdAction newInstance(AuthKeeper authKeeper,
      InitialSyncAction initialSyncAction, GetUnifiedListIdQuery getUnifiedListIdQuery) {
    return new EnsureUnifiedListIdAction(authKeeper, initialSyncAction, getUnifiedListIdQuery);
  }
}
