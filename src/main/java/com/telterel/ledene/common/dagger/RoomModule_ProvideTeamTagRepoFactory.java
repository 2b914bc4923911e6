/*
 * Supplies a TeamTagRepo to Dagger from RoomModule.provideTeamTagRepo, given the FcDatabase taken
 * from dbProvider. get() delegates to the static helper, which invokes the module and fails on
 * null.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.TeamTagRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideTeamTagRepoFactory implements Factory<TeamTagRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideTeamTagRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TeamTagRepo get() {
    // Repeated calls re-resolve the database and re-run the module method; nothing is memoised.
    return provideTeamTagRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideTeamTagRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideTeamTagRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideTeamTagRepo}, rejecting a null result. */
  public static TeamTagRepo provideTeamTagRepo(RoomModule instance, FcDatabase db) {
    TeamTagRepo repo = instance.provideTeamTagRepo(db);
    // Null from the module becomes a NullPointerException.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
