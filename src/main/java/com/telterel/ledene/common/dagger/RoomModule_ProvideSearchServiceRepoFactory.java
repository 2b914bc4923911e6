/*
 * Supplies a SearchServiceRepo to Dagger via RoomModule.provideSearchServiceRepo. get() takes the
 * FcDatabase from its provider and hands it to the static helper, which calls the module and
 * rejects null. The helper can also be called directly with a module and a database, bypassing
 * providers.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.SearchServiceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSearchServiceRepoFactory
    implements Factory<SearchServiceRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideSearchServiceRepoFactory(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchServiceRepo get() {
    // Every call resolves the database and calls the module again.
    return provideSearchServiceRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideSearchServiceRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideSearchServiceRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideSearchServiceRepo}, rejecting a null result. */
  public static SearchServiceRepo provideSearchServiceRepo(RoomModule instance, FcDatabase db) {
    SearchServiceRepo repo = instance.provideSearchServiceRepo(db);
    // Null fails here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
