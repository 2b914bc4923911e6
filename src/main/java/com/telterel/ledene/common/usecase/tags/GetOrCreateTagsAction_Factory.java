/*
 * Dagger factory for GetOrCreateTagsAction, combining a SaveTagsWithNameAction with the
 * GetTagsQuery from the tags_list package. The two providers are kept from create(). get()
 * resolves both, save action first, and hands them to newInstance(), which runs the action's
 * constructor with no other work.
 */
package com.telterel.ledene.common.usecase.tags;

import com.telterel.ledene.tags_list.usecase.GetTagsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrCreateTagsAction_Factory implements Factory<GetOrCreateTagsAction> {
  private final Provider<SaveTagsWithNameAction> saveTagsWithNameActionProvider;

  private final Provider<GetTagsQuery> getTagsQueryProvider;

  public GetOrCreateTagsAction_Factory(
      Provider<SaveTagsWithNameAction> saveTagsWithNameActionProvider,
      Provider<GetTagsQuery> getTagsQueryProvider) {
    this.saveTagsWithNameActionProvider = saveTagsWithNameActionProvider;
    this.getTagsQueryProvider = getTagsQueryProvider;
  }

  @Override
  public GetOrCreateTagsAction get() {
    // Each call produces a new action object. Any sharing of the save action or the query comes
    // from how their providers are bound.
    return newInstance(saveTagsWithNameActionProvider.get(), getTagsQueryProvider.get());
  }

  public static GetOrCreateTagsAction_Factory create(
      Provider<SaveTagsWithNameAction> saveTagsWithNameActionProvider,
      Provider<GetTagsQuery> getTagsQueryProvider) {
    return new GetOrCreateTagsAction_Factory(saveTagsWithNameActionProvider, getTagsQueryProvider);
  }

  public static GetOrCreateTagsAction newInstance(SaveTagsWithNameAction saveTagsWithNameAction,
      GetTagsQuery getTagsQuery) {
    return new GetOrCreateTagsAction(saveTagsWithNameAction, getTagsQuery);
  }
}
