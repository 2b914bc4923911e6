/*
 * Builds MigrationManager objects for Dagger from six providers. The constructor and create only
 * store the providers. Each get call pulls one value from every provider, in constructor order,
 * and hands them to newInstance, which calls the MigrationManager constructor. No provider is read
 * before get, so dependencies are resolved at call time, and nothing but the six providers is kept
 * between calls.
 */
package com.telterel.ledene.migration;

import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.migration.migrations.MigrationReactNativeRemoval;
import com.telterel.ledene.migration.usecases.ReindexClustersAction;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationManager_Factory implements Factory<MigrationManager> {
  /**
   * The six provider fields are final and set once, and their order matches the order of arguments
   * passed on to the MigrationManager constructor.
   */
  private final Provider<PreferenceProvider> prefsProvider;

  private final Provider<LogoutAction> logoutActionProvider;

  private final Provider<ReindexClustersAction> reindexClustersActionProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<MigrationReactNativeRemoval> migrationReactNativeRemovalProvider;

  public MigrationManager_Factory(
      Provider<PreferenceProvider> prefsProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ReindexClustersAction> reindexClustersActionProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<MigrationReactNativeRemoval> migrationReactNativeRemovalProvider) {
    this.prefsProvider = prefsProvider;
    this.logoutActionProvider = logoutActionProvider;
    this.reindexClustersActionProvider = reindexClustersActionProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.migrationReactNativeRemovalProvider = migrationReactNativeRemovalProvider;
  }

  @Override
  public MigrationManager get() {
    // Each call builds a new MigrationManager and calls get on every provider exactly once.
    // Whether those dependencies are shared across calls depends on how each provider is bound,
    // not on this method.
    return newInstance(
        prefsProvider.get(),
        logoutActionProvider.get(),
        reindexClustersActionProvider.get(),
        contactRepoProvider.get(),
        listRepoProvider.get(),
        migrationReactNativeRemovalProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static MigrationManager_Factory create(
      Provider<PreferenceProvider> prefsProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ReindexClustersAction> reindexClustersActionProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<MigrationReactNativeRemoval> migrationReactNativeRemovalProvider) {
    return new MigrationManager_Factory(prefsProvider, logoutActionProvider, reindexClustersActionProvider, contactRepoProvider, listRepoProvider, migrationReactNativeRemovalProvider);
  }

  /**
   * Builds a MigrationManager from objects already in hand, skipping the providers. The arguments
   * go to the constructor positionally, so their order here must match it.
   */
  public static MigrationManager newInstance(PreferenceProvider prefs, LogoutAction logoutAction,
      ReindexClustersAction reindexClustersAction, ContactRepo contactRepo, ListRepo listRepo,
      MigrationReactNativeRemoval migrationReactNativeRemoval) {
    return new MigrationManager(prefs, logoutAction, reindexClustersAction, contactRepo, listRepo, migrationReactNativeRemoval);
  }
}
