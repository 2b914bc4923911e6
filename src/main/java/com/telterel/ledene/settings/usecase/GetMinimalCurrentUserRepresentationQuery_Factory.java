/*
 * Provides GetMinimalCurrentUserRepresentationQuery instances backed by an AccountKeeper. The
 * constructor captures the AccountKeeper provider, which is queried only when get() runs.
 * newInstance then wraps the returned keeper in a new query object.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMinimalCurrentUserRepresentationQuery_Factory implements Factory<GetMinimalCurrentUserRepresentationQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public GetMinimalCurrentUserRepresentationQuery_Factory(
      Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public GetMinimalCurrentUserRepresentationQuery get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static GetMinimalCurrentUserRepresentationQuery_Factory create(
      Provider<AccountKeeper> accountKeeperProvider) {
    return new GetMinimalCurrentUserRepresentationQuery_Factory(accountKeeperProvider);
  }

  /**
   * Usable without Dagger when an AccountKeeper is already at hand.
   */
  public static GetMinimalCurrentUserRepresentationQuery newInstance(AccountKeeper accountKeeper) {
    return new GetMinimalCurrentUserRepresentationQuery(accountKeeper);
  }
}
