/*
 * Sets eight fields of BootstrapActivity, one per provider held here. The constructor and create()
 * store the providers. injectMembers then asks each provider for a value in declaration order and
 * writes it into the matching activity field through a static setter. Every value is fetched
 * eagerly, so all eight providers are resolved when injection runs, not when the activity first
 * uses a field.
 */
package com.telterel.ledene.common.ui;

import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.app_version.RefreshAppVersionStatusAction;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.usecase.intents.GetStartupIntentQuery;
import com.telterel.ledene.common.usecase.lists.EnsureUnifiedListIdAction;
import com.telterel.ledene.migration.MigrationManager;
import com.telterel.ledene.onboarding.usecase.SyncOnboardingCompletedQuery;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapActivity_MembersInjector implements MembersInjector<BootstrapActivity> {
  private final Provider<MigrationManager> migrationManagerProvider;

  private final Provider<EnsureUnifiedListIdAction> ensureUnifiedListIdProvider;

  private final Provider<GetStartupIntentQuery> getStartupIntentQueryProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<IdentityTracker> identityTrackerProvider;

  private final Provider<RefreshAppVersionStatusAction> refreshAppVersionStatusActionProvider;

  /**
   * Named preferenceProvider because the provided type is itself PreferenceProvider. The field
   * holds a Provider of that type, not the value.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SyncOnboardingCompletedQuery> syncOnboardingCompletedQueryProvider;

  /**
   * Every parameter has a distinct type, so a mismatched argument order is caught at compile time.
   * create() forwards all eight arguments in this same order.
   */
  public BootstrapActivity_MembersInjector(Provider<MigrationManager> migrationManagerProvider,
      Provider<EnsureUnifiedListIdAction> ensureUnifiedListIdProvider,
      Provider<GetStartupIntentQuery> getStartupIntentQueryProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<IdentityTracker> identityTrackerProvider,
      Provider<RefreshAppVersionStatusAction> refreshAppVersionStatusActionProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SyncOnboardingCompletedQuery> syncOnboardingCompletedQueryProvider) {
    this.migrationManagerProvider = migrationManagerProvider;
    this.ensureUnifiedListIdProvider = ensureUnifiedListIdProvider;
    this.getStartupIntentQueryProvider = getStartupIntentQueryProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.identityTrackerProvider = identityTrackerProvider;
    this.refreshAppVersionStatusActionProvider = refreshAppVersionStatusActionProvider;
    this.preferenceProvider = preferenceProvider;
    this.syncOnboardingCompletedQueryProvider = syncOnboardingCompletedQueryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<BootstrapActivity> create(
      Provider<MigrationManager> migrationManagerProvider,
      Provider<EnsureUnifiedListIdAction> ensureUnifiedListIdProvider,
      Provider<GetStartupIntentQuery> getStartupIntentQueryProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<IdentityTracker> identityTrackerProvider,
      Provider<RefreshAppVersionStatusAction> refreshAppVersionStatusActionProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SyncOnboardingCompletedQuery> syncOnboardingCompletedQueryProvider) {
    return new BootstrapActivity_MembersInjector(migrationManagerProvider, ensureUnifiedListIdProvider, getStartupIntentQueryProvider, authKeeperProvider, identityTrackerProvider, refreshAppVersionStatusActionProvider, preferenceProvider, syncOnboardingCompletedQueryProvider);
  }

  @Override
  public void injectMembers(BootstrapActivity instance) {
    // Each provider's get() runs here once per injection. A provider that creates new objects
    // therefore gives every activity instance its own copy, and nothing in this class is injected
    // lazily.
    injectMigrationManager(instance, migrationManagerProvider.get());
    injectEnsureUnifiedListId(instance, ensureUnifiedListIdProvider.get());
    injectGetStartupIntentQuery(instance, getStartupIntentQueryProvider.get());
    injectAuthKeeper(instance, authKeeperProvider.get());
    injectIdentityTracker(instance, identityTrackerProvider.get());
    injectRefreshAppVersionStatusAction(instance, refreshAppVersionStatusActionProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectSyncOnboardingCompletedQuery(instance, syncOnboardingCompletedQueryProvider.get());
  }

  /**
   * The static setters assign the activity fields directly with no null check, so passing null
   * leaves the field null.
   */
  public static void injectMigrationManager(BootstrapActivity instance,
      MigrationManager migrationManager) {
    instance.migrationManager = migrationManager;
  }

  public static void injectEnsureUnifiedListId(BootstrapActivity instance,
      EnsureUnifiedListIdAction ensureUnifiedListId) {
    instance.ensureUnifiedListId = ensureUnifiedListId;
  }

  public static void injectGetStartupIntentQuery(BootstrapActivity instance,
      GetStartupIntentQuery getStartupIntentQuery) {
    instance.getStartupIntentQuery = getStartupIntentQuery;
  }

  public static void injectAuthKeeper(BootstrapActivity instance, AuthKeeper authKeeper) {
    instance.authKeeper = authKeeper;
  }

  public static void injectIdentityTracker(BootstrapActivity instance,
      IdentityTracker identityTracker) {
    instance.identityTracker = identityTracker;
  }

  public static void injectRefreshAppVersionStatusAction(BootstrapActivity instance,
      RefreshAppVersionStatusAction refreshAppVersionStatusAction) {
    instance.refreshAppVersionStatusAction = refreshAppVersionStatusAction;
  }

  public static void injectPreferenceProvider(BootstrapActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectSyncOnboardingCompletedQuery(BootstrapActivity instance,
      SyncOnboardingCompletedQuery syncOnboardingCompletedQuery) {
    // This is the last field set. Once injectMembers returns, all eight fields have been assigned.
    instance.syncOnboardingCompletedQuery = syncOnboardingCompletedQuery;
  }
}
