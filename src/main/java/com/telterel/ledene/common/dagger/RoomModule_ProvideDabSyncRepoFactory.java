/*
 * Supplies a DabSyncRepo to Dagger from RoomModule.provideDabSyncRepo, given the FcDatabase from
 * dbProvider. get() resolves the database and delegates to the static helper, which checks the
 * module's result for null.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.DabSyncRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideDabSyncRepoFactory implements Factory<DabSyncRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideDabSyncRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DabSyncRepo get() {
    // Each call repeats the database lookup and the module call; no result is stored.
    return provideDabSyncRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideDabSyncRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideDabSyncRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideDabSyncRepo}, rejecting a null result. */
  public static DabSyncRepo provideDabSyncRepo(RoomModule instance, FcDatabase db) {
    DabSyncRepo repo = instance.provideDabSyncRepo(db);
    // Null from the module surfaces as a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
