/*
 * Dagger factory for GetTagsForIdsQuery, with a single TagRepo dependency. get() takes a repo from
 * the provider and builds a new query via newInstance().
 */
package com.telterel.ledene.common.usecase.tags;

import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagsForIdsQuery_Factory implements Factory<GetTagsForIdsQuery> {
  private final Provider<TagRepo> tagRepoProvider;

  public GetTagsForIdsQuery_Factory(Provider<TagRepo> tagRepoProvider) {
    this.tagRepoProvider = tagRepoProvider;
  }

  @Override
  public GetTagsForIdsQuery get() {
    // The provider is consulted on each call rather than cached here, so its binding decides
    // whether the repo is shared.
    return newInstance(tagRepoProvider.get());
  }

  public static GetTagsForIdsQuery_Factory create(Provider<TagRepo> tagRepoProvider) {
    return new GetTagsForIdsQuery_Factory(tagRepoProvider);
  }

  public static GetTagsForIdsQuery newInstance(TagRepo tagRepo) {
    return new GetTagsForIdsQuery(tagRepo);
  }
}
