/*
 * Supplies a ListRepo to Dagger by calling RoomModule.provideListRepo with the FcDatabase taken
 * from dbProvider. get() delegates to the static helper, which performs that call and fails on a
 * null result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.ListRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideListRepoFactory implements Factory<ListRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideListRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ListRepo get() {
    // Nothing is memoised, so repeated get() calls re-run the module method.
    return provideListRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideListRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideListRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideListRepo}, rejecting a null result. */
  public static ListRepo provideListRepo(RoomModule instance, FcDatabase db) {
    ListRepo repo = instance.provideListRepo(db);
    // Throws NullPointerException when the module returned null.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
