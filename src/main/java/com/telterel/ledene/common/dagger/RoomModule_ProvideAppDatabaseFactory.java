/*
 * Supplies the FcDatabase by resolving a Context and handing it to RoomModule.provideAppDatabase
 * each time get() runs, then null-checking the result.
 */
package com.telterel.ledene.common.dagger;

import android.content.Context;

import com.telterel.ledene.database.FcDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideAppDatabaseFactory implements Factory<FcDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideAppDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FcDatabase get() {
    // The factory caches nothing, so each get() makes a new module call with a freshly resolved
    // context; holding a single database instance is up to the module method.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideAppDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static FcDatabase provideAppDatabase(RoomModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if provideAppDatabase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
