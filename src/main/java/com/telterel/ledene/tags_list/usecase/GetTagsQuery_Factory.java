/*
 * Builds GetTagsQuery objects for Dagger from one TagRepo provider. create wraps the provider, and
 * each get pulls a repo from it and passes it to newInstance to build a new query.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagsQuery_Factory implements Factory<GetTagsQuery> {
  private final Provider<TagRepo> tagRepoProvider;

  public GetTagsQuery_Factory(Provider<TagRepo> tagRepoProvider) {
    this.tagRepoProvider = tagRepoProvider;
  }

  @Override
  public GetTagsQuery get() {
    // Each call yields a separate query; only the provider's own scoping decides whether the repo
    // is shared.
    return newInstance(tagRepoProvider.get());
  }

  public static GetTagsQuery_Factory create(Provider<TagRepo> tagRepoProvider) {
    return new GetTagsQuery_Factory(tagRepoProvider);
  }

  public static GetTagsQuery newInstance(TagRepo tagRepo) {
    return new GetTagsQuery(tagRepo);
  }
}
