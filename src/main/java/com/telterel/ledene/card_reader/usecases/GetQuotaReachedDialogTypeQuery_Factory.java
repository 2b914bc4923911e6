/*
 * Builds GetQuotaReachedDialogTypeQuery objects from the active-teams query and the account
 * keeper. create keeps both providers. Each get() asks them for a value and passes them to
 * newInstance, returning a new query per call. This query type is the single dependency that
 * GetQuotaReachedDialogQuery_Factory hands to GetQuotaReachedDialogQuery.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.teams.GetActiveTeamsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuotaReachedDialogTypeQuery_Factory implements Factory<GetQuotaReachedDialogTypeQuery> {
  private final Provider<GetActiveTeamsQuery> getActiveTeamsQueryProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  public GetQuotaReachedDialogTypeQuery_Factory(
      Provider<GetActiveTeamsQuery> getActiveTeamsQueryProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    this.getActiveTeamsQueryProvider = getActiveTeamsQueryProvider;
    this.accountKeeperProvider = accountKeeperProvider;
  }

  @Override
  public GetQuotaReachedDialogTypeQuery get() {
    return newInstance(getActiveTeamsQueryProvider.get(), accountKeeperProvider.get());
  }

  public static GetQuotaReachedDialogTypeQuery_Factory create(
      Provider<GetActiveTeamsQuery> getActiveTeamsQueryProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    return new GetQuotaReachedDialogTypeQuery_Factory(getActiveTeamsQueryProvider, accountKeeperProvider);
  }

  /**
   * The teams query comes first and the account keeper second, matching the constructor.
   */
  public static GetQuotaReachedDialogTypeQuery newInstance(
      GetActiveTeamsQuery getActiveTeamsQuery, AccountKeeper accountKeeper) {
    return new GetQuotaReachedDialogTypeQuery(getActiveTeamsQuery, accountKeeper);
  }
}
