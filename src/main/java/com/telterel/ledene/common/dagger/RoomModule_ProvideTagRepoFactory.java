/*
 * Supplies a TagRepo to Dagger from RoomModule.provideTagRepo, which needs both the FcDatabase and
 * a TableSyncRepo. get() resolves the two providers, database first, and passes them to the static
 * helper, which calls the module and rejects a null result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.TableSyncRepo;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideTagRepoFactory implements Factory<TagRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  /**
   * Held as a Provider, so the TableSyncRepo is requested only when get() runs, once per call.
   */
  private final Provider<TableSyncRepo> tableSyncRepoProvider;

  public RoomModule_ProvideTagRepoFactory(
      RoomModule module,
      Provider<FcDatabase> dbProvider,
      Provider<TableSyncRepo> tableSyncRepoProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.tableSyncRepoProvider = tableSyncRepoProvider;
  }

  @Override
  public TagRepo get() {
    return provideTagRepo(module, dbProvider.get(), tableSyncRepoProvider.get());
  }

  public static RoomModule_ProvideTagRepoFactory create(
      RoomModule module,
      Provider<FcDatabase> dbProvider,
      Provider<TableSyncRepo> tableSyncRepoProvider) {
    return new RoomModule_ProvideTagRepoFactory(module, dbProvider, tableSyncRepoProvider);
  }

  /** Calls {@link RoomModule#provideTagRepo}, rejecting a null result. */
  public static TagRepo provideTagRepo(
      RoomModule instance, FcDatabase db, TableSyncRepo tableSyncRepo) {
    TagRepo repo = instance.provideTagRepo(db, tableSyncRepo);
    // Null from the module ends injection with a NullPointerException.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
