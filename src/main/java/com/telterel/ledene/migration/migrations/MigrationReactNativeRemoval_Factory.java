/*
 * Supplies MigrationReactNativeRemoval instances to Dagger. The two providers are stored at
 * construction and read only when get runs, once each. Their results are passed in order to
 * newInstance and on to the MigrationReactNativeRemoval constructor.
 */
package com.telterel.ledene.migration.migrations;

import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.sync.usecases.SyncConsentsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationReactNativeRemoval_Factory implements Factory<MigrationReactNativeRemoval> {
  private final Provider<SyncConsentsAction> syncConsentsActionProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public MigrationReactNativeRemoval_Factory(
      Provider<SyncConsentsAction> syncConsentsActionProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.syncConsentsActionProvider = syncConsentsActionProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MigrationReactNativeRemoval get() {
    // The consent action comes first and the preferences second, matching the newInstance
    // parameter order, and a new object is returned on every call.
    return newInstance(
        syncConsentsActionProvider.get(), 
        preferenceProvider.get());
  }

  public static MigrationReactNativeRemoval_Factory create(
      Provider<SyncConsentsAction> syncConsentsActionProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new MigrationReactNativeRemoval_Factory(syncConsentsActionProvider, preferenceProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static MigrationReactNativeRemoval newInstance(SyncConsentsAction syncConsentsAction,
      PreferenceProvider preferences) {
    return new MigrationReactNativeRemoval(syncConsentsAction, preferences);
  }
}
