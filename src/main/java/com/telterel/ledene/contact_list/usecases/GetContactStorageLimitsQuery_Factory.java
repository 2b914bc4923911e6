/*
 * Builds GetContactStorageLimitsQuery objects from one AccountKeeper provider. Each get() call
 * fetches an AccountKeeper and passes it to the query constructor through newInstance. create
 * wraps the public constructor, and newInstance builds a query directly from an AccountKeeper
 * already in hand.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactStorageLimitsQuery_Factory implements Factory<GetContactStorageLimitsQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public GetContactStorageLimitsQuery_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public GetContactStorageLimitsQuery get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static GetContactStorageLimitsQuery_Factory create(
      Provider<AccountKeeper> accountKeeperProvider) {
    return new GetContactStorageLimitsQuery_Factory(accountKeeperProvider);
  }

  public static GetContactStorageLimitsQuery newInstance(AccountKeeper accountKeeper) {
    return new GetContactStorageLimitsQuery(accountKeeper);
  }
}
