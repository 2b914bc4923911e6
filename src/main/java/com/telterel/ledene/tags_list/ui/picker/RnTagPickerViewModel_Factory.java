/*
 * Builds RnTagPickerViewModel objects from a tag repository and a tags-by-ids query: get defers to
 * provideInstance, which pulls both dependencies from their providers and calls the constructor,
 * so each get yields a new view model.
 */
package com.telterel.ledene.tags_list.ui.picker;

import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RnTagPickerViewModel_Factory implements Factory<RnTagPickerViewModel> {
  private final Provider<TagRepo> tagRepoProvider;

  private final Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider;

  public RnTagPickerViewModel_Factory(Provider<TagRepo> tagRepoProvider,
      Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider) {
    this.tagRepoProvider = tagRepoProvider;
    this.getTagsForIdsQueryProvider = getTagsForIdsQueryProvider;
  }

  @Override
  public RnTagPickerViewModel get() {
    return provideInstance(tagRepoProvider, getTagsForIdsQueryProvider);
  }

  public static RnTagPickerViewModel provideInstance(Provider<TagRepo> tagRepoProvider,
      Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider) {
    // Java evaluates arguments left to right, so tagRepoProvider is asked before
    // getTagsForIdsQueryProvider.
    return new RnTagPickerViewModel(tagRepoProvider.get(), getTagsForIdsQueryProvider.get());
  }

  public static RnTagPickerViewModel_Factory create(Provider<TagRepo> tagRepoProvider,
      Provider<GetTagsForIdsQuery> getTagsForIdsQueryProvider) {
    // Only wraps the two providers; nothing is resolved until get is called.
    return new RnTagPickerViewModel_Factory(tagRepoProvider, getTagsForIdsQueryProvider);
  }

  public static RnTagPickerViewModel newRnTagPickerViewModel(TagRepo tagRepo,
      GetTagsForIdsQuery getTagsForIdsQuery) {
    // Skips the providers entirely, for callers that already hold both dependencies.
    return new RnTagPickerViewModel(tagRepo, getTagsForIdsQuery);
  }
}
