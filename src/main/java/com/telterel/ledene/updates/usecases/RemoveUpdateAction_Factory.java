/*
 * Builds RemoveUpdateAction objects for Dagger from an UpdateRepo provider. get() asks the
 * provider for the repo on every call and passes it to newInstance.
 */
package com.telterel.ledene.updates.usecases;

import com.telterel.ledene.database.repo.UpdateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveUpdateAction_Factory implements Factory<RemoveUpdateAction> {
  private final Provider<UpdateRepo> updateRepoProvider;

  public RemoveUpdateAction_Factory(Provider<UpdateRepo> updateRepoProvider) {
    this.updateRepoProvider = updateRepoProvider;
  }

  @Override
  public RemoveUpdateAction get() {
    return newInstance(updateRepoProvider.get());
  }

  public static RemoveUpdateAction_Factory create(Provider<UpdateRepo> updateRepoProvider) {
    return new RemoveUpdateAction_Factory(updateRepoProvider);
  }

  /**
   * Builds the action straight from a repo the caller already holds.
   */
  public static RemoveUpdateAction newInstance(UpdateRepo updateRepo) {
    return new RemoveUpdateAction(updateRepo);
  }
}
