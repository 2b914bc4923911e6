/*
 * Supplies an UpdateRepo to Dagger through RoomModule.provideUpdateRepo. get() obtains the
 * FcDatabase from dbProvider and hands it to the static helper, which calls the module and refuses
 * a null return.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.UpdateRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideUpdateRepoFactory implements Factory<UpdateRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideUpdateRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UpdateRepo get() {
    // Each invocation repeats both the database lookup and the module call.
    return provideUpdateRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideUpdateRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideUpdateRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideUpdateRepo}, rejecting a null result. */
  public static UpdateRepo provideUpdateRepo(RoomModule instance, FcDatabase db) {
    UpdateRepo repo = instance.provideUpdateRepo(db);
    // Stops with a NullPointerException when the module returned null.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
