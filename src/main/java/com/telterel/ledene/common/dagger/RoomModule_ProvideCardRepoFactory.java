/*
 * Supplies a CardRepo by resolving the FcDatabase provider and passing the database to
 * RoomModule.provideCardRepo, with a null check on the result.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.CardRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideCardRepoFactory implements Factory<CardRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideCardRepoFactory(RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CardRepo get() {
    // The database provider is read on every get(), so each CardRepo request also makes a database
    // request through that provider.
    return provideCardRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideCardRepoFactory create(RoomModule module,
      Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideCardRepoFactory(module, dbProvider);
  }

  public static CardRepo provideCardRepo(RoomModule instance, FcDatabase db) {
    // A null CardRepo from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRepo(db));
  }
}
