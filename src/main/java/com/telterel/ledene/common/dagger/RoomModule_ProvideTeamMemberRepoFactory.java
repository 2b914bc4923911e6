/*
 * Supplies a TeamMemberRepo to Dagger through RoomModule.provideTeamMemberRepo. get() resolves the
 * FcDatabase from dbProvider and calls the static helper, which invokes the module and checks for
 * null.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.TeamMemberRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideTeamMemberRepoFactory implements Factory<TeamMemberRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideTeamMemberRepoFactory(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TeamMemberRepo get() {
    // No instance is kept; each call resolves the database and builds through the module again.
    return provideTeamMemberRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideTeamMemberRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideTeamMemberRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideTeamMemberRepo}, rejecting a null result. */
  public static TeamMemberRepo provideTeamMemberRepo(RoomModule instance, FcDatabase db) {
    TeamMemberRepo repo = instance.provideTeamMemberRepo(db);
    // Throws NullPointerException if the module returned null, so no null reaches the consumer.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
