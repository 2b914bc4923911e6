/*
 * Supplies a ContactRepo to Dagger from RoomModule.provideContactRepo, which needs the database, a
 * TableSyncRepo and an ObjectMapper. get() resolves the three providers and hands the values to
 * the static provideContactRepo, which calls the module and rejects a null result. No value is
 * kept between calls, so each get() resolves all three providers afresh.
 */
package com.telterel.ledene.common.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.TableSyncRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideContactRepoFactory implements Factory<ContactRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  /**
   * A second repo is an input here, and it is resolved inside get(), so it is requested each time
   * a ContactRepo is requested.
   */
  private final Provider<TableSyncRepo> tableSyncRepoProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RoomModule_ProvideContactRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider,
      Provider<TableSyncRepo> tableSyncRepoProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.tableSyncRepoProvider = tableSyncRepoProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ContactRepo get() {
    return provideContactRepo(
        module, dbProvider.get(), tableSyncRepoProvider.get(), objectMapperProvider.get());
  }

  public static RoomModule_ProvideContactRepoFactory create(RoomModule module,
      Provider<FcDatabase> dbProvider, Provider<TableSyncRepo> tableSyncRepoProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Stores the providers only; none of them is called until get().
    return new RoomModule_ProvideContactRepoFactory(
        module, dbProvider, tableSyncRepoProvider, objectMapperProvider);
  }

  /** Calls {@link RoomModule#provideContactRepo}, rejecting a null result. */
  public static ContactRepo provideContactRepo(RoomModule instance, FcDatabase db,
      TableSyncRepo tableSyncRepo, ObjectMapper objectMapper) {
    ContactRepo repo = instance.provideContactRepo(db, tableSyncRepo, objectMapper);
    // Throws a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
