/*
 * Supplies a TeamRepo to Dagger by calling RoomModule.provideTeamRepo with the FcDatabase from
 * dbProvider. get() goes through the static helper, which also rejects a null result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.TeamRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideTeamRepoFactory implements Factory<TeamRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideTeamRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TeamRepo get() {
    // Each call resolves the database again and re-runs the module method; nothing is stored
    // between calls.
    return provideTeamRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideTeamRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    // Only stores the module and provider; the database is first requested in get().
    return new RoomModule_ProvideTeamRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideTeamRepo}, rejecting a null result. */
  public static TeamRepo provideTeamRepo(RoomModule instance, FcDatabase db) {
    TeamRepo repo = instance.provideTeamRepo(db);
    // A null repo raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
