/*
 * Supplies a CredentialsRepo to Dagger by calling RoomModule.provideCredentialsRepo with the
 * FcDatabase from dbProvider. get() routes through the static helper, which also lets callers
 * build the repo directly from a module and a database without a Provider.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.CredentialsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideCredentialsRepoFactory implements Factory<CredentialsRepo> {
  private final RoomModule module;

  private final Provider<FcDatabase> dbProvider;

  public RoomModule_ProvideCredentialsRepoFactory(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CredentialsRepo get() {
    // The database is fetched on every call; this class holds no instance of the repo.
    return provideCredentialsRepo(module, dbProvider.get());
  }

  public static RoomModule_ProvideCredentialsRepoFactory create(
      RoomModule module, Provider<FcDatabase> dbProvider) {
    return new RoomModule_ProvideCredentialsRepoFactory(module, dbProvider);
  }

  /** Calls {@link RoomModule#provideCredentialsRepo}, rejecting a null result. */
  public static CredentialsRepo provideCredentialsRepo(RoomModule instance, FcDatabase db) {
    CredentialsRepo repo = instance.provideCredentialsRepo(db);
    // A null repo ends injection with a NullPointerException.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
