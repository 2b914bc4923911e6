/*
 * Supplies ManageSubscriptionViewModel instances built from an AccountKeeper and a
 * GetCardQuotaQuery. Both are resolved from their providers on each get() and handed to the
 * constructor through newInstance.
 */
package com.telterel.ledene.store.manage;

import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery;
import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<GetCardQuotaQuery> getCardQuotaQueryProvider;

  public ManageSubscriptionViewModel_Factory(Provider<AccountKeeper> accountKeeperProvider,
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.getCardQuotaQueryProvider = getCardQuotaQueryProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // The providers are resolved in constructor order, account keeper first. A new view model is
    // created on every call, so any reuse depends on how callers keep the result.
    return newInstance(accountKeeperProvider.get(), getCardQuotaQueryProvider.get());
  }

  public static ManageSubscriptionViewModel_Factory create(
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<GetCardQuotaQuery> getCardQuotaQueryProvider) {
    // create only wraps the two providers. Neither dependency is resolved until get() runs.
    return new ManageSubscriptionViewModel_Factory(accountKeeperProvider, getCardQuotaQueryProvider);
  }

  /**
   * get() uses this static path, and callers that already hold both dependencies can use it
   * directly.
   */
  public static ManageSubscriptionViewModel newInstance(AccountKeeper accountKeeper,
      GetCardQuotaQuery getCardQuotaQuery) {
    return new ManageSubscriptionViewModel(accountKeeper, getCardQuotaQuery);
  }
}
