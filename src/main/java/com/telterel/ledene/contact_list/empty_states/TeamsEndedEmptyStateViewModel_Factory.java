/*
 * Builds TeamsEndedEmptyStateViewModel objects from four providers for Dagger. get pulls one value
 * from each provider at call time and hands the values to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get call returns a new view model.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery;
import com.telterel.ledene.contact_list.usecases.GetTeamAdminsQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamsEndedEmptyStateViewModel_Factory implements Factory<TeamsEndedEmptyStateViewModel> {
  private final Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider;

  private final Provider<GetTeamAdminsQuery> getTeamAdminsQueryProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<StringProvider> stringProvider;

  public TeamsEndedEmptyStateViewModel_Factory(
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<GetTeamAdminsQuery> getTeamAdminsQueryProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<StringProvider> stringProvider) {  
    this.getCurrentTeamQueryProvider = getCurrentTeamQueryProvider;
    this.getTeamAdminsQueryProvider = getTeamAdminsQueryProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TeamsEndedEmptyStateViewModel get() {  
    // Provider results are passed by position, so this order must match newInstance and the view
    // model constructor's parameter order. A null provider only shows up here, as a
    // NullPointerException, not when the factory is constructed.
    return newInstance(getCurrentTeamQueryProvider.get(), getTeamAdminsQueryProvider.get(), accountKeeperProvider.get(), stringProvider.get());
  }

  public static TeamsEndedEmptyStateViewModel_Factory create(
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<GetTeamAdminsQuery> getTeamAdminsQueryProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<StringProvider> stringProvider) {  
      return new TeamsEndedEmptyStateViewModel_Factory(getCurrentTeamQueryProvider, getTeamAdminsQueryProvider, accountKeeperProvider, stringProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through providers.
   */
  public static TeamsEndedEmptyStateViewModel newInstance(GetCurrentTeamQuery getCurrentTeamQuery, GetTeamAdminsQuery getTeamAdminsQuery, AccountKeeper accountKeeper, StringProvider stringProvider) {  
    return new TeamsEndedEmptyStateViewModel(getCurrentTeamQuery, getTeamAdminsQuery, accountKeeper, stringProvider);
  }
}
