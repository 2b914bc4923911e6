/*
 * Creates UpdatePrivacyDataAction instances that receive a FullContactClient and an AccountKeeper.
 * The constructor and create() only store both providers. Each get() resolves the client first,
 * then the keeper, and newInstance forwards them in that order to the action's constructor. It
 * shares the client dependency with GetReferralDataQuery_Factory and the keeper with the
 * referral-link and current-user factories.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePrivacyDataAction_Factory implements Factory<UpdatePrivacyDataAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  public UpdatePrivacyDataAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    this.clientProvider = clientProvider;
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public UpdatePrivacyDataAction get() {
    return newInstance(clientProvider.get(), accountKeeperProvider.get());
  }

  public static UpdatePrivacyDataAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    return new UpdatePrivacyDataAction_Factory(clientProvider, accountKeeperProvider);
  }

  public static UpdatePrivacyDataAction newInstance(FullContactClient client,
      AccountKeeper accountKeeper) {
    return new UpdatePrivacyDataAction(client, accountKeeper);
  }
}
