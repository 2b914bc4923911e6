/*
 * Supplies GetUpdateCountQuery objects around an UpdateRepo: get() fetches a repo from the stored
 * provider on each call and hands it to newInstance, which constructs the query. Every call
 * therefore returns a new query object.
 */
package com.telterel.ledene.common.usecase.assistant;

import com.telterel.ledene.database.repo.UpdateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdateCountQuery_Factory implements Factory<GetUpdateCountQuery> {
  private final Provider<UpdateRepo> updateRepoProvider;

  public GetUpdateCountQuery_Factory(Provider<UpdateRepo> updateRepoProvider) {
    this.updateRepoProvider = updateRepoProvider;
  }

  @Override
  public GetUpdateCountQuery get() {
    return newInstance(updateRepoProvider.get());
  }

  public static GetUpdateCountQuery_Factory create(Provider<UpdateRepo> updateRepoProvider) {
    return new GetUpdateCountQuery_Factory(updateRepoProvider);
  }

  public static GetUpdateCountQuery newInstance(UpdateRepo updateRepo) {
    return new GetUpdateCountQuery(updateRepo);
  }
}
