/*
 * Builds SyncUpdatesAction objects for Dagger from a FullContactClient, a GetClusterQuery and an
 * UpdateRepo, each drawn from its own provider. get() resolves the three at call time and
 * delegates to newInstance, which feeds them in the same order to the action's constructor.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.clusters.GetClusterQuery;
import com.telterel.ledene.database.repo.UpdateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUpdatesAction_Factory implements Factory<SyncUpdatesAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<GetClusterQuery> getClusterQueryProvider;

  private final Provider<UpdateRepo> updateRepoProvider;

  /**
   * Stores the providers without resolving or checking them, so building this factory does not yet
   * create the UpdateRepo or the client; a null provider shows up only as a NullPointerException
   * in get().
   */
  public SyncUpdatesAction_Factory(
      Provider<FullContactClient> clientProvider,
      Provider<GetClusterQuery> getClusterQueryProvider,
      Provider<UpdateRepo> updateRepoProvider) {
    this.clientProvider = clientProvider;
    this.getClusterQueryProvider = getClusterQueryProvider;
    this.updateRepoProvider = updateRepoProvider;
  }

  @Override
  public SyncUpdatesAction get() {
    // Client first, then cluster query, then repository, per Java's left-to-right argument
    // evaluation.
    return newInstance(
        clientProvider.get(), getClusterQueryProvider.get(), updateRepoProvider.get());
  }

  public static SyncUpdatesAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<GetClusterQuery> getClusterQueryProvider,
      Provider<UpdateRepo> updateRepoProvider) {
    return new SyncUpdatesAction_Factory(clientProvider, getClusterQueryProvider, updateRepoProvider);
  }

  public static SyncUpdatesAction newInstance(
      FullContactClient client, GetClusterQuery getClusterQuery, UpdateRepo updateRepo) {
    return new SyncUpdatesAction(client, getClusterQuery, updateRepo);
  }
}
