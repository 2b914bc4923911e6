/*
 * Supplies an InboxInfoRepo to Dagger through RoomModule.provideInboxInfoRepo. get() obtains the
 * FcDatabase from its provider and calls the static helper, which invokes the module and refuses a
 * null return.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.InboxInfoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideInboxInfoRepoFactory implements Factory<InboxInfoRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideInboxInfoRepoFactory(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxInfoRepo get() {
    return provideInboxInfoRepo(module, dbProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the module and provider, so no database is
   * requested yet.
   */
  public static RoomModule_ProvideInboxInfoRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideInboxInfoRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideInboxInfoRepo}, rejecting a null result. */
  public static InboxInfoRepo provideInboxInfoRepo(RoomModule instance, FcDatabase db) {
    InboxInfoRepo repo = instance.provideInboxInfoRepo(db);
    // Rejects null with a NullPointerException so the consumer never receives a missing repo.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
