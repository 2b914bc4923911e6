/*
 * Supplies GetUpdatesQuery instances for Dagger from a client provider and an update repository
 * provider; create and the constructor only store them, and each get() resolves both, client
 * first, then builds a fresh query.
 */
package com.telterel.ledene.assistant.updates.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.database.repo.UpdateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdatesQuery_Factory implements Factory<GetUpdatesQuery> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<UpdateRepo> updateRepoProvider;

  public GetUpdatesQuery_Factory(
      Provider<FullContactClient> clientProvider, Provider<UpdateRepo> updateRepoProvider) {
    this.clientProvider = clientProvider;
    this.updateRepoProvider = updateRepoProvider;
  }

  @Override
  public GetUpdatesQuery get() {
    return newInstance(clientProvider.get(), updateRepoProvider.get());
  }

  public static GetUpdatesQuery_Factory create(
      Provider<FullContactClient> clientProvider, Provider<UpdateRepo> updateRepoProvider) {
    return new GetUpdatesQuery_Factory(clientProvider, updateRepoProvider);
  }

  /**
   * A caller can build a query from ready dependencies here without going through providers.
   */
  public static GetUpdatesQuery newInstance(
      FullContactClient client, UpdateRepo updateRepo) {
    return new GetUpdatesQuery(client, updateRepo);
  }
}
