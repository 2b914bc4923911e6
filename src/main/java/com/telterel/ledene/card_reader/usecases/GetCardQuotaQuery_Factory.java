/*
 * Builds GetCardQuotaQuery objects around an AccountKeeper taken from the stored provider on each
 * get() call. Nothing is cached, so each call gives a new query.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardQuotaQuery_Factory implements Factory<GetCardQuotaQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public GetCardQuotaQuery_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public GetCardQuotaQuery get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static GetCardQuotaQuery_Factory create(Provider<AccountKeeper> accountKeeperProvider) {
    return new GetCardQuotaQuery_Factory(accountKeeperProvider);
  }

  /**
   * Shared by get() and by callers that already hold an AccountKeeper.
   */
  public static GetCardQuotaQuery newInstance(AccountKeeper accountKeeper) {
    return new GetCardQuotaQuery(accountKeeper);
  }
}
