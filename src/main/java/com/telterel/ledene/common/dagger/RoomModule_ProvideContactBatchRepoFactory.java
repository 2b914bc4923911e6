/*
 * Supplies a ContactBatchDbHelper to Dagger by delegating to RoomModule. get() takes an FcDatabase
 * and an ObjectMapper from the two providers and passes them to the static
 * provideContactBatchRepo, which calls the module method and rejects null. Nothing is cached here,
 * so each get() repeats that chain.
 */
package com.telterel.ledene.common.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.ContactBatchDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideContactBatchRepoFactory implements Factory<ContactBatchDbHelper> {
  private final RoomModule module;

  /**
   * Held as a Provider so the database is not requested at construction; it is read only when
   * get() runs.
   */
  private final Provider<FcDatabase> dbProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RoomModule_ProvideContactBatchRepoFactory(RoomModule module,
      Provider<FcDatabase> dbProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ContactBatchDbHelper get() {
    return provideContactBatchRepo(module, dbProvider.get(), objectMapperProvider.get());
  }

  public static RoomModule_ProvideContactBatchRepoFactory create(RoomModule module,
      Provider<FcDatabase> dbProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RoomModule_ProvideContactBatchRepoFactory(module, dbProvider, objectMapperProvider);
  }

  /** Calls {@link RoomModule#provideContactBatchRepo}, rejecting a null result. */
  public static ContactBatchDbHelper provideContactBatchRepo(RoomModule instance,
      FcDatabase db, ObjectMapper objectMapper) {
    ContactBatchDbHelper helper = instance.provideContactBatchRepo(db, objectMapper);
    // A null helper throws a NullPointerException here, during injection, rather than reaching the
    // consumer.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
