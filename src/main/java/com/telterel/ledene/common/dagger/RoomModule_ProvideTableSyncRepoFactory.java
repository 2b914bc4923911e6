/*
 * Supplies a TableSyncRepo to Dagger from RoomModule.provideTableSyncRepo, given the FcDatabase
 * from dbProvider. get() delegates to the static helper, which calls the module and refuses a null
 * result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.TableSyncRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideTableSyncRepoFactory implements Factory<TableSyncRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideTableSyncRepoFactory(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TableSyncRepo get() {
    // The database provider is consulted and the module invoked on each call; this class caches
    // neither.
    return provideTableSyncRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideTableSyncRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideTableSyncRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideTableSyncRepo}, rejecting a null result. */
  public static TableSyncRepo provideTableSyncRepo(RoomModule instance, FcDatabase db) {
    TableSyncRepo repo = instance.provideTableSyncRepo(db);
    // A null result becomes a NullPointerException.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
