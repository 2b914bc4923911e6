/*
 * Supplies a WorkspaceColorRepo to Dagger from RoomModule.provideWorkspaceColorRepo. get()
 * resolves the FcDatabase from its provider and passes it to the static helper, which calls the
 * module and rejects a null result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.WorkspaceColorRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideWorkspaceColorRepoFactory
    implements Factory<WorkspaceColorRepo> {
  private final RoomModule module;

  /**
   * Kept as a Provider so the database is requested only when get() is called, and again on each
   * call.
   */
  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideWorkspaceColorRepoFactory(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkspaceColorRepo get() {
    return provideWorkspaceColorRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideWorkspaceColorRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideWorkspaceColorRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideWorkspaceColorRepo}, rejecting a null result. */
  public static WorkspaceColorRepo provideWorkspaceColorRepo(
      RoomModule instance, FcDatabase db) {
    WorkspaceColorRepo repo = instance.provideWorkspaceColorRepo(db);
    // Null here throws NullPointerException rather than reaching the consumer.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
