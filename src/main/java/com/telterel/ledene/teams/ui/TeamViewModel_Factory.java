/*
 * Builds TeamViewModel objects from nine providers. They cover team and flock queries, actions
 * that add and delete flock notes, the account keeper, a PrettyTime formatter and a string
 * provider. The constructor or create stores the providers. get fetches one value from each and
 * passes all nine to newInstance, which calls the TeamViewModel constructor in the same parameter
 * order. newInstance is static so the view model can be built directly with dependencies already
 * obtained.
 */
package com.telterel.ledene.teams.ui;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.teams.GetFlockQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.teams.usecases.AddFlockNoteAction;
import com.telterel.ledene.teams.usecases.DeleteFlockNoteAction;
import com.telterel.ledene.teams.usecases.GetFlockTagsQuery;
import com.telterel.ledene.teams.usecases.GetTeamMembersQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.ocpsoft.prettytime.PrettyTime;

public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<GetFlockQuery> getFlockQueryProvider;

  /**
   * GetTeamQuery is imported from the tags_list.usecase package while the other team and flock use
   * cases come from common.usecase.teams or teams.usecases, so moving that class means updating
   * the import here.
   */
  private final Provider<GetTeamQuery> getTeamQueryProvider;

  private final Provider<GetFlockTagsQuery> getFlockTagsQueryProvider;

  private final Provider<GetTeamMembersQuery> getTeamMembersQueryProvider;

  /**
   * PrettyTime, from the org.ocpsoft.prettytime library, renders times relative to now, such as a
   * few minutes ago; the provider decides whether all view models share one formatter.
   */
  private final Provider<PrettyTime> prettyTimeProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<AddFlockNoteAction> addFlockNoteActionProvider;

  private final Provider<DeleteFlockNoteAction> deleteFlockNoteActionProvider;

  /**
   * Named without the Provider suffix, but holds a Provider<StringProvider> whose get result is
   * passed on as the last constructor argument.
   */
  private final Provider<StringProvider> stringProvider;

  public TeamViewModel_Factory(Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<GetTeamQuery> getTeamQueryProvider,
      Provider<GetFlockTagsQuery> getFlockTagsQueryProvider,
      Provider<GetTeamMembersQuery> getTeamMembersQueryProvider,
      Provider<PrettyTime> prettyTimeProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<AddFlockNoteAction> addFlockNoteActionProvider,
      Provider<DeleteFlockNoteAction> deleteFlockNoteActionProvider,
      Provider<StringProvider> stringProvider) {
    this.getFlockQueryProvider = getFlockQueryProvider;
    this.getTeamQueryProvider = getTeamQueryProvider;
    this.getFlockTagsQueryProvider = getFlockTagsQueryProvider;
    this.getTeamMembersQueryProvider = getTeamMembersQueryProvider;
    this.prettyTimeProvider = prettyTimeProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.addFlockNoteActionProvider = addFlockNoteActionProvider;
    this.deleteFlockNoteActionProvider = deleteFlockNoteActionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Every call creates a new TeamViewModel and fetches all nine dependencies again, so a caller
   * that needs to reuse one view model must keep the returned object.
   */
  @Override
  public TeamViewModel get() {
    return newInstance(getFlockQueryProvider.get(), getTeamQueryProvider.get(), getFlockTagsQueryProvider.get(), getTeamMembersQueryProvider.get(), prettyTimeProvider.get(), accountKeeperProvider.get(), addFlockNoteActionProvider.get(), deleteFlockNoteActionProvider.get(), stringProvider.get());
  }

  public static TeamViewModel_Factory create(Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<GetTeamQuery> getTeamQueryProvider,
      Provider<GetFlockTagsQuery> getFlockTagsQueryProvider,
      Provider<GetTeamMembersQuery> getTeamMembersQueryProvider,
      Provider<PrettyTime> prettyTimeProvider, Provider<AccountKeeper> accountKeeperProvider,
      Provider<AddFlockNoteAction> addFlockNoteActionProvider,
      Provider<DeleteFlockNoteAction> deleteFlockNoteActionProvider,
      Provider<StringProvider> stringProvider) {
    return new TeamViewModel_Factory(getFlockQueryProvider, getTeamQueryProvider, getFlockTagsQueryProvider, getTeamMembersQueryProvider, prettyTimeProvider, accountKeeperProvider, addFlockNoteActionProvider, deleteFlockNoteActionProvider, stringProvider);
  }

  public static TeamViewModel newInstance(GetFlockQuery getFlockQuery, GetTeamQuery getTeamQuery,
      GetFlockTagsQuery getFlockTagsQuery, GetTeamMembersQuery getTeamMembersQuery,
      PrettyTime prettyTime, AccountKeeper accountKeeper, AddFlockNoteAction addFlockNoteAction,
      DeleteFlockNoteAction deleteFlockNoteAction, StringProvider stringProvider) {
    return new TeamViewModel(getFlockQuery, getTeamQuery, getFlockTagsQuery, getTeamMembersQuery, prettyTime, accountKeeper, addFlockNoteAction, deleteFlockNoteAction, stringProvider);
  }
}
