/*
 * Supplies IsAndroidMonthlySubscriberQuery objects built around an AccountKeeper. create() wraps a
 * provider in a new factory, and every later get() fetches a keeper from that provider and passes
 * it through newInstance. newInstance is also the direct route when a keeper is already at hand.
 */
package com.telterel.ledene.common.usecase.account;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAndroidMonthlySubscriberQuery_Factory implements Factory<IsAndroidMonthlySubscriberQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public IsAndroidMonthlySubscriberQuery_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public IsAndroidMonthlySubscriberQuery get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static IsAndroidMonthlySubscriberQuery_Factory create(
      Provider<AccountKeeper> accountKeeperProvider) {
    return new IsAndroidMonthlySubscriberQuery_Factory(accountKeeperProvider);
  }

  public static IsAndroidMonthlySubscriberQuery newInstance(AccountKeeper accountKeeper) {
    return new IsAndroidMonthlySubscriberQuery(accountKeeper);
  }
}
