/*
 * Supplies RenameTagsWithIdAction objects to Dagger from a TagRepo provider. create stores the
 * provider, and on every get the factory fetches a repo from it and builds a new action through
 * newInstance.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameTagsWithIdAction_Factory implements Factory<RenameTagsWithIdAction> {
  private final Provider<TagRepo> tagRepoProvider;

  public RenameTagsWithIdAction_Factory(Provider<TagRepo> tagRepoProvider) {
    this.tagRepoProvider = tagRepoProvider;
  }

  @Override
  public RenameTagsWithIdAction get() {
    // The factory keeps no action between calls; every get builds another action around whatever
    // repo the provider returns.
    return newInstance(tagRepoProvider.get());
  }

  public static RenameTagsWithIdAction_Factory create(Provider<TagRepo> tagRepoProvider) {
    return new RenameTagsWithIdAction_Factory(tagRepoProvider);
  }

  public static RenameTagsWithIdAction newInstance(TagRepo tagRepo) {
    return new RenameTagsWithIdAction(tagRepo);
  }
}
