/*
 * Builds RemoveTagsWithIdAction objects for Dagger from one TagRepo provider. create keeps the
 * provider; each get asks it for a repo and passes that to newInstance, which calls the action's
 * constructor.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveTagsWithIdAction_Factory implements Factory<RemoveTagsWithIdAction> {
  private final Provider<TagRepo> tagRepoProvider;

  public RemoveTagsWithIdAction_Factory(Provider<TagRepo> tagRepoProvider) {
    this.tagRepoProvider = tagRepoProvider;
  }

  @Override
  public RemoveTagsWithIdAction get() {
    // A new action per call; the factory itself holds no instance between calls, only the
    // provider.
    return newInstance(tagRepoProvider.get());
  }

  public static RemoveTagsWithIdAction_Factory create(Provider<TagRepo> tagRepoProvider) {
    return new RemoveTagsWithIdAction_Factory(tagRepoProvider);
  }

  public static RemoveTagsWithIdAction newInstance(TagRepo tagRepo) {
    return new RemoveTagsWithIdAction(tagRepo);
  }
}
