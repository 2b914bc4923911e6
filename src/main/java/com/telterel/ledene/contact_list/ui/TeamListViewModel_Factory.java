/*
 * Builds TeamListViewModel instances from eight dependency providers, in the same way as the bulk
 * list factory but with a smaller set. It has no last-identifier action and none of the bulk, tag,
 * merge, synchronizer or new-contact-count dependencies. The constructor or create keeps the
 * providers. get resolves each one and passes the values in a fixed order to newInstance, which
 * calls the view model constructor. Nothing is cached, so each get call yields a new view model.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForFlockQuery;
import com.telterel.ledene.contact_list.usecases.GetFlockPageQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery;
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery;
import com.telterel.ledene.contact_list.usecases.GetTeamsSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamListViewModel_Factory implements Factory<TeamListViewModel> {
  /**
   * Field order follows the view model constructor's parameters. get, create and newInstance all
   * rely on the same positional order.
   */
  private final Provider<GetTeamsSearchContextQuery> getTeamsSearchContextQueryProvider;

  private final Provider<SetLastSearchStringAction> setLastSearchStringActionProvider;

  private final Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider;

  private final Provider<GetSearchTokenQuery> getSearchTokenQueryProvider;

  private final Provider<GetFlockPageQuery> getFlockPageQueryProvider;

  private final Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GetContactListItemDataForFlockQuery> getContactListItemDataForFlockQueryProvider;

  /**
   * Providers are stored as given, with no resolution and no null check. A missing or failing
   * provider only shows up when get runs.
   */
  public TeamListViewModel_Factory(
      Provider<GetTeamsSearchContextQuery> getTeamsSearchContextQueryProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<GetFlockPageQuery> getFlockPageQueryProvider,
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GetContactListItemDataForFlockQuery> getContactListItemDataForFlockQueryProvider) {
    this.getTeamsSearchContextQueryProvider = getTeamsSearchContextQueryProvider;
    this.setLastSearchStringActionProvider = setLastSearchStringActionProvider;
    this.getLastSearchStringQueryProvider = getLastSearchStringQueryProvider;
    this.getSearchTokenQueryProvider = getSearchTokenQueryProvider;
    this.getFlockPageQueryProvider = getFlockPageQueryProvider;
    this.getCurrentTeamQueryProvider = getCurrentTeamQueryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.getContactListItemDataForFlockQueryProvider = getContactListItemDataForFlockQueryProvider;
  }

  @Override
  public TeamListViewModel get() {
    // Arguments are evaluated left to right, so providers are resolved in field order, and an
    // exception from one stops the rest. All eight types differ, so a misordered argument is a
    // compile error rather than a silent mix-up.
    return newInstance(getTeamsSearchContextQueryProvider.get(), setLastSearchStringActionProvider.get(), getLastSearchStringQueryProvider.get(), getSearchTokenQueryProvider.get(), getFlockPageQueryProvider.get(), getCurrentTeamQueryProvider.get(), networkHelperProvider.get(), getContactListItemDataForFlockQueryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same eight providers in the same order and
   * only wraps them in a new factory.
   */
  public static TeamListViewModel_Factory create(
      Provider<GetTeamsSearchContextQuery> getTeamsSearchContextQueryProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<GetFlockPageQuery> getFlockPageQueryProvider,
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GetContactListItemDataForFlockQuery> getContactListItemDataForFlockQueryProvider) {
    return new TeamListViewModel_Factory(getTeamsSearchContextQueryProvider, setLastSearchStringActionProvider, getLastSearchStringQueryProvider, getSearchTokenQueryProvider, getFlockPageQueryProvider, getCurrentTeamQueryProvider, networkHelperProvider, getContactListItemDataForFlockQueryProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build the view model without any
   * providers. get is this method fed one value from each provider.
   */
  public static TeamListViewModel newInstance(
      GetTeamsSearchContextQuery getTeamsSearchContextQuery,
      SetLastSearchStringAction setLastSearchStringAction,
      GetLastSearchStringQuery getLastSearchStringQuery,
      GetSearchTokenQuery getSearchTokenQuery, GetFlockPageQuery getFlockPageQuery,
      GetCurrentTeamQuery getCurrentTeamQuery, NetworkHelper networkHelper,
      GetContactListItemDataForFlockQuery getContactListItemDataForFlockQuery) {
    // Any change to TeamListViewModel's constructor parameters must be matched here and in get, in
    // create and in the provider fields, keeping the same order throughout.
    return new TeamListViewModel(getTeamsSearchContextQuery, setLastSearchStringAction, getLastSearchStringQuery, getSearchTokenQuery, getFlockPageQuery, getCurrentTeamQuery, networkHelper, getContactListItemDataForFlockQuery);
  }
}
