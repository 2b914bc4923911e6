/*
 * Produces GetReferralLinkQuery objects that hold an AccountKeeper, the same dependency
 * GetMinimalCurrentUserRepresentationQuery_Factory uses. create() and the constructor only keep
 * the provider. get() resolves the keeper and builds a new query through newInstance.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferralLinkQuery_Factory implements Factory<GetReferralLinkQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  public GetReferralLinkQuery_Factory(Provider<AccountKeeper> accountKeeperProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public GetReferralLinkQuery get() {
    return newInstance(accountKeeperProvider.get());
  }

  public static GetReferralLinkQuery_Factory create(
      Provider<AccountKeeper> accountKeeperProvider) {
    return new GetReferralLinkQuery_Factory(accountKeeperProvider);
  }

  public static GetReferralLinkQuery newInstance(AccountKeeper accountKeeper) {
    return new GetReferralLinkQuery(accountKeeper);
  }
}
