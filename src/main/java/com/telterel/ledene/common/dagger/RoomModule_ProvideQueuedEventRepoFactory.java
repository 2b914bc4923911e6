/*
 * Supplies a QueuedEventRepo to Dagger from RoomModule.provideQueuedEventRepo. get() reads the
 * FcDatabase from dbProvider and passes it to the static helper, which calls the module and stops
 * on a null result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.QueuedEventRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideQueuedEventRepoFactory implements Factory<QueuedEventRepo> {
  private final RoomModule module;

  /**
   * Read lazily inside get(); storing the Provider rather than the database defers that lookup
   * until a repo is actually requested.
   */
  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideQueuedEventRepoFactory(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public QueuedEventRepo get() {
    return provideQueuedEventRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideQueuedEventRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideQueuedEventRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideQueuedEventRepo}, rejecting a null result. */
  public static QueuedEventRepo provideQueuedEventRepo(RoomModule instance, FcDatabase db) {
    QueuedEventRepo repo = instance.provideQueuedEventRepo(db);
    // A null repo raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
