/*
 * Builds TagListViewModel instances for Dagger. The constructor or create stores eleven providers,
 * one for each use case the view model takes. get asks every provider for a value and passes the
 * results, in a fixed order, to newInstance, which calls the view model constructor. newInstance
 * can also be called directly with dependencies already in hand, skipping the providers. Nothing
 * is cached here, so each call to get builds a new view model.
 */
package com.telterel.ledene.tags_list.ui;

import com.telterel.ledene.common.usecase.tags.SaveTagsWithNameAction;
import com.telterel.ledene.tags_list.usecase.GetPersonalSmartTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetSharedSmartTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetSmartTagNameQuery;
import com.telterel.ledene.tags_list.usecase.GetTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamTagsQuery;
import com.telterel.ledene.tags_list.usecase.RemoveTagsWithIdAction;
import com.telterel.ledene.tags_list.usecase.RenameTagsWithIdAction;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.IsInPersonalWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link TagListViewModel}.
 */
public final class TagListViewModel_Factory implements Factory<TagListViewModel> {
  /**
   * Supplies a GetTagsQuery. The field name speaks of local tags, but the type and the constructor
   * slot it feeds are the plain GetTagsQuery.
   */
  private final Provider<GetTagsQuery> getLocalTagsQueryProvider;

  private final Provider<GetPersonalSmartTagsQuery> getPersonalSmartTagsQueryProvider;

  private final Provider<GetSharedSmartTagsQuery> getSharedSmartTagsQueryProvider;

  private final Provider<GetTeamQuery> getTeamQueryProvider;

  private final Provider<GetTeamTagsQuery> getTeamTagsQueryProvider;

  private final Provider<SaveTagsWithNameAction> saveTagsWithNameActionProvider;

  private final Provider<RenameTagsWithIdAction> renameTagsWithIdActionProvider;

  private final Provider<RemoveTagsWithIdAction> removeTagsWithIdActionProvider;

  private final Provider<GetSmartTagNameQuery> getSmartTagNameQueryProvider;

  private final Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider;

  private final Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider;

  /**
   * Only stores the providers and calls none of them. Dependencies are therefore resolved at each
   * get call, not when the factory is built.
   */
  public TagListViewModel_Factory(
      Provider<GetTagsQuery> getLocalTagsQueryProvider,
      Provider<GetPersonalSmartTagsQuery> getPersonalSmartTagsQueryProvider,
      Provider<GetSharedSmartTagsQuery> getSharedSmartTagsQueryProvider,
      Provider<GetTeamQuery> getTeamQueryProvider,
      Provider<GetTeamTagsQuery> getTeamTagsQueryProvider,
      Provider<SaveTagsWithNameAction> saveTagsWithNameActionProvider,
      Provider<RenameTagsWithIdAction> renameTagsWithIdActionProvider,
      Provider<RemoveTagsWithIdAction> removeTagsWithIdActionProvider,
      Provider<GetSmartTagNameQuery> getSmartTagNameQueryProvider,
      Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider,
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider) {
    this.getLocalTagsQueryProvider = getLocalTagsQueryProvider;
    this.getPersonalSmartTagsQueryProvider = getPersonalSmartTagsQueryProvider;
    this.getSharedSmartTagsQueryProvider = getSharedSmartTagsQueryProvider;
    this.getTeamQueryProvider = getTeamQueryProvider;
    this.getTeamTagsQueryProvider = getTeamTagsQueryProvider;
    this.saveTagsWithNameActionProvider = saveTagsWithNameActionProvider;
    this.renameTagsWithIdActionProvider = renameTagsWithIdActionProvider;
    this.removeTagsWithIdActionProvider = removeTagsWithIdActionProvider;
    this.getSmartTagNameQueryProvider = getSmartTagNameQueryProvider;
    this.isInPersonalWorkspaceQueryProvider = isInPersonalWorkspaceQueryProvider;
    this.getCurrentWorkspaceQueryProvider = getCurrentWorkspaceQueryProvider;
  }

  @Override
  public TagListViewModel get() {
    // Each provider's get is called once per call, in the order of newInstance's parameters.
    // Whether a provider hands back a shared object or a new one depends on how it was bound, not
    // on this class. If any provider throws, the exception propagates and no view model is built.
    return newInstance(
        getLocalTagsQueryProvider.get(),
        getPersonalSmartTagsQueryProvider.get(),
        getSharedSmartTagsQueryProvider.get(),
        getTeamQueryProvider.get(),
        getTeamTagsQueryProvider.get(),
        saveTagsWithNameActionProvider.get(),
        renameTagsWithIdActionProvider.get(),
        removeTagsWithIdActionProvider.get(),
        getSmartTagNameQueryProvider.get(),
        isInPersonalWorkspaceQueryProvider.get(),
        getCurrentWorkspaceQueryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same eleven providers in the same order
   * and adds no checks.
   */
  public static TagListViewModel_Factory create(
      Provider<GetTagsQuery> getLocalTagsQueryProvider,
      Provider<GetPersonalSmartTagsQuery> getPersonalSmartTagsQueryProvider,
      Provider<GetSharedSmartTagsQuery> getSharedSmartTagsQueryProvider,
      Provider<GetTeamQuery> getTeamQueryProvider,
      Provider<GetTeamTagsQuery> getTeamTagsQueryProvider,
      Provider<SaveTagsWithNameAction> saveTagsWithNameActionProvider,
      Provider<RenameTagsWithIdAction> renameTagsWithIdActionProvider,
      Provider<RemoveTagsWithIdAction> removeTagsWithIdActionProvider,
      Provider<GetSmartTagNameQuery> getSmartTagNameQueryProvider,
      Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider,
      Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider) {
    return new TagListViewModel_Factory(
        getLocalTagsQueryProvider,
        getPersonalSmartTagsQueryProvider,
        getSharedSmartTagsQueryProvider,
        getTeamQueryProvider,
        getTeamTagsQueryProvider,
        saveTagsWithNameActionProvider,
        renameTagsWithIdActionProvider,
        removeTagsWithIdActionProvider,
        getSmartTagNameQueryProvider,
        isInPersonalWorkspaceQueryProvider,
        getCurrentWorkspaceQueryProvider);
  }

  /**
   * Passes its arguments by position to the TagListViewModel constructor. Each of the eleven
   * parameters has a distinct type, so reordering either side fails to compile rather than
   * silently swapping dependencies.
   */
  public static TagListViewModel newInstance(
      GetTagsQuery getLocalTagsQuery,
      GetPersonalSmartTagsQuery getPersonalSmartTagsQuery,
      GetSharedSmartTagsQuery getSharedSmartTagsQuery,
      GetTeamQuery getTeamQuery,
      GetTeamTagsQuery getTeamTagsQuery,
      SaveTagsWithNameAction saveTagsWithNameAction,
      RenameTagsWithIdAction renameTagsWithIdAction,
      RemoveTagsWithIdAction removeTagsWithIdAction,
      GetSmartTagNameQuery getSmartTagNameQuery,
      IsInPersonalWorkspaceQuery isInPersonalWorkspaceQuery,
      GetCurrentWorkspaceQuery getCurrentWorkspaceQuery) {
    // Adding or removing a view model dependency means changing this call, newInstance's
    // parameters, get, create, the constructor and the field list together.
    return new TagListViewModel(
        getLocalTagsQuery,
        getPersonalSmartTagsQuery,
        getSharedSmartTagsQuery,
        getTeamQuery,
        getTeamTagsQuery,
        saveTagsWithNameAction,
        renameTagsWithIdAction,
        removeTagsWithIdAction,
        getSmartTagNameQuery,
        isInPersonalWorkspaceQuery,
        getCurrentWorkspaceQuery);
  }
}
