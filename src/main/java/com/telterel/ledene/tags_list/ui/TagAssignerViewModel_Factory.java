/*
 * Builds TagAssignerViewModel objects through constructor injection. get() pulls one value from
 * each of the four providers and passes them, in order, to newInstance, which calls the
 * four-argument constructor. Unlike the member injectors nearby, nothing is set after
 * construction, so the view model has all its dependencies from inside its own constructor. Each
 * get() call yields a new view model.
 */
package com.telterel.ledene.tags_list.ui;

import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.tags_list.usecase.GetTagsQuery;
import com.telterel.ledene.tags_list.usecase.SaveTagWithNameAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagAssignerViewModel_Factory implements Factory<TagAssignerViewModel> {
  private final Provider<GetContactQuery> getContactQueryProvider;

  private final Provider<SaveFcContactAction> saveFcContactActionProvider;

  /**
   * Supplies the GetTagsQuery that newInstance receives as its third argument.
   */
  private final Provider<GetTagsQuery> getLocalTagsQueryProvider;

  private final Provider<SaveTagWithNameAction> saveTagWithNameActionProvider;

  public TagAssignerViewModel_Factory(Provider<GetContactQuery> getContactQueryProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<GetTagsQuery> getLocalTagsQueryProvider,
      Provider<SaveTagWithNameAction> saveTagWithNameActionProvider) {
    this.getContactQueryProvider = getContactQueryProvider;
    this.saveFcContactActionProvider = saveFcContactActionProvider;
    this.getLocalTagsQueryProvider = getLocalTagsQueryProvider;
    this.saveTagWithNameActionProvider = saveTagWithNameActionProvider;
  }

  @Override
  public TagAssignerViewModel get() {
    // Providers are resolved left to right in argument order. If one throws, the ones before it
    // have already been asked and no view model is built.
    return newInstance(getContactQueryProvider.get(), saveFcContactActionProvider.get(), getLocalTagsQueryProvider.get(), saveTagWithNameActionProvider.get());
  }

  public static TagAssignerViewModel_Factory create(
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<GetTagsQuery> getLocalTagsQueryProvider,
      Provider<SaveTagWithNameAction> saveTagWithNameActionProvider) {
    return new TagAssignerViewModel_Factory(getContactQueryProvider, saveFcContactActionProvider, getLocalTagsQueryProvider, saveTagWithNameActionProvider);
  }

  /**
   * Static, so a view model can be built from plain values without any providers. The four
   * parameter types all differ, so a wrong argument order is caught at compile time.
   */
  public static TagAssignerViewModel newInstance(GetContactQuery getContactQuery,
      SaveFcContactAction saveFcContactAction, GetTagsQuery getTagsQuery,
      SaveTagWithNameAction saveTagWithNameAction) {
    return new TagAssignerViewModel(getContactQuery, saveFcContactAction, getTagsQuery, saveTagWithNameAction);
  }
}
