/*
 * Builds GetCardForContactQuery objects from the account keeper and the card repository. create
 * keeps both providers. Each get() asks them for a value and passes them to newInstance, so every
 * call yields a new query holding whatever the providers return at that moment.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.database.repo.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardForContactQuery_Factory implements Factory<GetCardForContactQuery> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<CardRepo> cardRepoProvider;

  public GetCardForContactQuery_Factory(Provider<AccountKeeper> accountKeeperProvider,
      Provider<CardRepo> cardRepoProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  @Override
  public GetCardForContactQuery get() {
    return newInstance(accountKeeperProvider.get(), cardRepoProvider.get());
  }

  public static GetCardForContactQuery_Factory create(
      Provider<AccountKeeper> accountKeeperProvider, Provider<CardRepo> cardRepoProvider) {
    return new GetCardForContactQuery_Factory(accountKeeperProvider, cardRepoProvider);
  }

  /**
   * Calls the query's constructor with the account keeper first and the card repository second,
   * matching its parameter order.
   */
  public static GetCardForContactQuery newInstance(AccountKeeper accountKeeper, CardRepo cardRepo) {
    return new GetCardForContactQuery(accountKeeper, cardRepo);
  }
}
