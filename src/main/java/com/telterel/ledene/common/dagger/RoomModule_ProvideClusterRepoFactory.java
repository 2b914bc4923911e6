/*
 * Supplies a ClusterRepo by resolving the FcDatabase provider and passing the database to
 * RoomModule.provideClusterRepo, with a null check on the result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.ClusterRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideClusterRepoFactory implements Factory<ClusterRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideClusterRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ClusterRepo get() {
    // The database is fetched from its provider on every call and nothing is cached, so each
    // ClusterRepo request goes through the module again.
    return provideClusterRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideClusterRepoFactory create(RoomModule module,
      Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideClusterRepoFactory(module, dbProvider);
  }

  public static ClusterRepo provideClusterRepo(RoomModule instance, FcDatabase db) {
    // A null ClusterRepo from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClusterRepo(db));
  }
}
