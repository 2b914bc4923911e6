/*
 * Builds PersonalTagPickerViewModel instances from three providers: a tag repository, a
 * tags-for-ids query and an event bus. get asks each provider once per call, in repository, query,
 * bus order, and hands the values to newInstance, which forwards them to the constructor. create
 * and the constructor only store the providers.
 */
package com.telterel.ledene.tags_list.ui.picker;

import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} for generating
 * {@link PersonalTagPickerViewModel}.
 */
public final class PersonalTagPickerViewModel_Factory
    implements Factory<PersonalTagPickerViewModel> {
  private final Provider<TagRepo> tagRepoProvider;

  private final Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider;

  private final Provider<EventBus> eventBusProvider;

  public PersonalTagPickerViewModel_Factory(
      Provider<TagRepo> tagRepoProvider,
      Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider,
      Provider<EventBus> eventBusProvider) {
    this.tagRepoProvider = tagRepoProvider;
    this.getTagsForIdsQueryProvider = getTagsForIdsQueryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PersonalTagPickerViewModel get() {
    // Every get produces a new view model. Whether the repo, query or bus is shared between view
    // models depends on how their providers were bound.
    return newInstance(
        tagRepoProvider.get(), getTagsForIdsQueryProvider.get(), eventBusProvider.get());
  }

  public static PersonalTagPickerViewModel_Factory create(
      Provider<TagRepo> tagRepoProvider,
      Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider,
      Provider<EventBus> eventBusProvider) {
    return new PersonalTagPickerViewModel_Factory(
        tagRepoProvider, getTagsForIdsQueryProvider, eventBusProvider);
  }

  public static PersonalTagPickerViewModel newInstance(
      TagRepo tagRepo, GetTagsForIdsQuery getTagsForIdsQuery, EventBus eventBus) {
    return new PersonalTagPickerViewModel(tagRepo, getTagsForIdsQuery, eventBus);
  }
}
