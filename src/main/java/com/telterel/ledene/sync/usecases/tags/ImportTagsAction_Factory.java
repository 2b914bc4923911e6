/*
 * Supplies ImportTagsAction objects for Dagger from a single tag repository provider, which is
 * read on every get() call and never at construction.
 */
package com.telterel.ledene.sync.usecases.tags;

import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportTagsAction_Factory implements Factory<ImportTagsAction> {
  private final Provider<TagRepo> tagRepoProvider;

  public ImportTagsAction_Factory(Provider<TagRepo> tagRepoProvider) {
    this.tagRepoProvider = tagRepoProvider;
  }

  @Override
  public ImportTagsAction get() {
    // Reuses newInstance, so get() and direct construction go through one path.
    return newInstance(tagRepoProvider.get());
  }

  public static ImportTagsAction_Factory create(Provider<TagRepo> tagRepoProvider) {
    return new ImportTagsAction_Factory(tagRepoProvider);
  }

  /**
   * Proxies {@link ImportTagsAction#ImportTagsAction(TagRepo)}.
   */
  public static ImportTagsAction newInstance(TagRepo tagRepo) {
    return new ImportTagsAction(tagRepo);
  }
}
