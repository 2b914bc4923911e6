/*
 * Builds TeamBulkListViewModel instances for a Dagger graph from seventeen dependency providers.
 * The constructor or create stores the providers. get resolves each one and passes the results, in
 * a fixed order, to newInstance, which calls the view model constructor. The class holds nothing
 * but its final provider references and caches no result, so every get call constructs a new view
 * model from whatever the providers return at that moment. newInstance can also be called on its
 * own with dependencies that are already resolved.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction;
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForFlockQuery;
import com.telterel.ledene.contact_list.usecases.GetFlockPageQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery;
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery;
import com.telterel.ledene.contact_list.usecases.GetTeamsSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction;
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction;
import com.telterel.ledene.teams.TeamsSynchronizer;
import com.telterel.ledene.teams.usecases.BulkAddToMyContactsAction;
import com.telterel.ledene.teams.usecases.BulkDeleteTeamContactsAction;
import com.telterel.ledene.teams.usecases.GetTeamTagCountsQuery;
import com.telterel.ledene.teams.usecases.GetTeamTagsQuery;
import com.telterel.ledene.teams.usecases.MergeTeamContactsAction;
import com.telterel.ledene.teams.usecases.UpdateFlockTagsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph treat this class as a Provider of
 * TeamBulkListViewModel. Its fields are all final and set once in the constructor, so one factory
 * can be asked for view models repeatedly.
 */
public final class TeamBulkListViewModel_Factory implements Factory<TeamBulkListViewModel> {
  /**
   * Each provider field matches one view model constructor parameter. The fields, the constructor
   * and create parameters, and the newInstance parameters all follow the same order, and get
   * relies on that order when it passes resolved values by position.
   */
  private final Provider<GetTeamsSearchContextQuery> getTeamsSearchContextQueryProvider;

  private final Provider<SetLastSearchStringAction> setLastSearchStringActionProvider;

  private final Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider;

  private final Provider<GetSearchTokenQuery> getSearchTokenQueryProvider;

  /**
   * SetLastIdentifierAction appears only in this factory, not in TeamListViewModel_Factory,
   * although both factories share the search-string providers around it.
   */
  private final Provider<SetLastIdentifierAction> setLastIdentifierActionProvider;

  private final Provider<GetFlockPageQuery> getFlockPageQueryProvider;

  private final Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GetContactListItemDataForFlockQuery> getContactListItemDataForFlockQueryProvider;

  /**
   * This provider and the six below it, together with setLastIdentifierActionProvider, are the
   * dependencies TeamListViewModel_Factory lacks. The other eight match that factory's providers
   * in the same relative order.
   */
  private final Provider<BulkAddToMyContactsAction> bulkAddToMyContactsActionProvider;

  private final Provider<BulkDeleteTeamContactsAction> bulkDeleteTeamContactsActionProvider;

  private final Provider<MergeTeamContactsAction> mergeTeamContactsActionProvider;

  private final Provider<GetTeamTagsQuery> getTeamTagsQueryProvider;

  private final Provider<GetTeamTagCountsQuery> getTeamTagCountsQueryProvider;

  private final Provider<UpdateFlockTagsAction> updateFlockTagsActionProvider;

  private final Provider<TeamsSynchronizer> teamsSynchronizerProvider;

  private final Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider;

  /**
   * The providers are stored as given, without being resolved or null-checked. A null provider
   * only surfaces as a NullPointerException when get calls it, not here.
   */
  public TeamBulkListViewModel_Factory(
      Provider<GetTeamsSearchContextQuery> getTeamsSearchContextQueryProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<SetLastIdentifierAction> setLastIdentifierActionProvider,
      Provider<GetFlockPageQuery> getFlockPageQueryProvider,
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GetContactListItemDataForFlockQuery> getContactListItemDataForFlockQueryProvider,
      Provider<BulkAddToMyContactsAction> bulkAddToMyContactsActionProvider,
      Provider<BulkDeleteTeamContactsAction> bulkDeleteTeamContactsActionProvider,
      Provider<MergeTeamContactsAction> mergeTeamContactsActionProvider,
      Provider<GetTeamTagsQuery> getTeamTagsQueryProvider,
      Provider<GetTeamTagCountsQuery> getTeamTagCountsQueryProvider,
      Provider<UpdateFlockTagsAction> updateFlockTagsActionProvider,
      Provider<TeamsSynchronizer> teamsSynchronizerProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider) {
    this.getTeamsSearchContextQueryProvider = getTeamsSearchContextQueryProvider;
    this.setLastSearchStringActionProvider = setLastSearchStringActionProvider;
    this.getLastSearchStringQueryProvider = getLastSearchStringQueryProvider;
    this.getSearchTokenQueryProvider = getSearchTokenQueryProvider;
    this.setLastIdentifierActionProvider = setLastIdentifierActionProvider;
    this.getFlockPageQueryProvider = getFlockPageQueryProvider;
    this.getCurrentTeamQueryProvider = getCurrentTeamQueryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.getContactListItemDataForFlockQueryProvider = getContactListItemDataForFlockQueryProvider;
    this.bulkAddToMyContactsActionProvider = bulkAddToMyContactsActionProvider;
    this.bulkDeleteTeamContactsActionProvider = bulkDeleteTeamContactsActionProvider;
    this.mergeTeamContactsActionProvider = mergeTeamContactsActionProvider;
    this.getTeamTagsQueryProvider = getTeamTagsQueryProvider;
    this.getTeamTagCountsQueryProvider = getTeamTagCountsQueryProvider;
    this.updateFlockTagsActionProvider = updateFlockTagsActionProvider;
    this.teamsSynchronizerProvider = teamsSynchronizerProvider;
    this.updateNewContactCountActionProvider = updateNewContactCountActionProvider;
  }

  @Override
  public TeamBulkListViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order. If
    // one throws, the later providers are never called and no view model is built. Every parameter
    // type here is distinct, so reordering the arguments would fail to compile rather than
    // silently wire the wrong dependency.
    return newInstance(getTeamsSearchContextQueryProvider.get(), setLastSearchStringActionProvider.get(), getLastSearchStringQueryProvider.get(), getSearchTokenQueryProvider.get(), setLastIdentifierActionProvider.get(), getFlockPageQueryProvider.get(), getCurrentTeamQueryProvider.get(), networkHelperProvider.get(), getContactListItemDataForFlockQueryProvider.get(), bulkAddToMyContactsActionProvider.get(), bulkDeleteTeamContactsActionProvider.get(), mergeTeamContactsActionProvider.get(), getTeamTagsQueryProvider.get(), getTeamTagCountsQueryProvider.get(), updateFlockTagsActionProvider.get(), teamsSynchronizerProvider.get(), updateNewContactCountActionProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same seventeen providers in the same order
   * and returns a new factory without doing any other work.
   */
  public static TeamBulkListViewModel_Factory create(
      Provider<GetTeamsSearchContextQuery> getTeamsSearchContextQueryProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<SetLastIdentifierAction> setLastIdentifierActionProvider,
      Provider<GetFlockPageQuery> getFlockPageQueryProvider,
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GetContactListItemDataForFlockQuery> getContactListItemDataForFlockQueryProvider,
      Provider<BulkAddToMyContactsAction> bulkAddToMyContactsActionProvider,
      Provider<BulkDeleteTeamContactsAction> bulkDeleteTeamContactsActionProvider,
      Provider<MergeTeamContactsAction> mergeTeamContactsActionProvider,
      Provider<GetTeamTagsQuery> getTeamTagsQueryProvider,
      Provider<GetTeamTagCountsQuery> getTeamTagCountsQueryProvider,
      Provider<UpdateFlockTagsAction> updateFlockTagsActionProvider,
      Provider<TeamsSynchronizer> teamsSynchronizerProvider,
      Provider<UpdateNewContactCountAction> updateNewContactCountActionProvider) {
    return new TeamBulkListViewModel_Factory(getTeamsSearchContextQueryProvider, setLastSearchStringActionProvider, getLastSearchStringQueryProvider, getSearchTokenQueryProvider, setLastIdentifierActionProvider, getFlockPageQueryProvider, getCurrentTeamQueryProvider, networkHelperProvider, getContactListItemDataForFlockQueryProvider, bulkAddToMyContactsActionProvider, bulkDeleteTeamContactsActionProvider, mergeTeamContactsActionProvider, getTeamTagsQueryProvider, getTeamTagCountsQueryProvider, updateFlockTagsActionProvider, teamsSynchronizerProvider, updateNewContactCountActionProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies and bypasses the providers entirely.
   * get is just this method applied to one value taken from each provider.
   */
  public static TeamBulkListViewModel newInstance(
      GetTeamsSearchContextQuery getTeamsSearchContextQuery,
      SetLastSearchStringAction setLastSearchStringAction,
      GetLastSearchStringQuery getLastSearchStringQuery,
      GetSearchTokenQuery getSearchTokenQuery, SetLastIdentifierAction setLastIdentifierAction,
      GetFlockPageQuery getFlockPageQuery, GetCurrentTeamQuery getCurrentTeamQuery,
      NetworkHelper networkHelper,
      GetContactListItemDataForFlockQuery getContactListItemDataForFlockQuery,
      BulkAddToMyContactsAction bulkAddToMyContactsAction,
      BulkDeleteTeamContactsAction bulkDeleteTeamContactsAction,
      MergeTeamContactsAction mergeTeamContactsAction, GetTeamTagsQuery getTeamTagsQuery,
      GetTeamTagCountsQuery getTeamTagCountsQuery, UpdateFlockTagsAction updateFlockTagsAction,
      TeamsSynchronizer teamsSynchronizer, UpdateNewContactCountAction updateNewContactCountAction) {
    // Arguments pass straight through to the TeamBulkListViewModel constructor in parameter order.
    // A change to that constructor's signature must be mirrored here, in get, in create and in the
    // provider fields.
    return new TeamBulkListViewModel(getTeamsSearchContextQuery, setLastSearchStringAction, getLastSearchStringQuery, getSearchTokenQuery, setLastIdentifierAction, getFlockPageQuery, getCurrentTeamQuery, networkHelper, getContactListItemDataForFlockQuery, bulkAddToMyContactsAction, bulkDeleteTeamContactsAction, mergeTeamContactsAction, getTeamTagsQuery, getTeamTagCountsQuery, updateFlockTagsAction, teamsSynchronizer, updateNewContactCountAction);
  }
}
