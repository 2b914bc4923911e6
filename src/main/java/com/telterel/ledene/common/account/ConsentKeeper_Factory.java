/*
 * Supplies ConsentKeeper objects from five providers: the HTTP client, preference storage,
 * authentication storage, the analytics tracker and the job schedule manager. get reads them once
 * each, in field order, and passes them to newInstance, which calls the keeper's constructor. The
 * factory itself caches nothing. If the graph binds ConsentKeeper as a single shared object, that
 * caching happens outside this class.
 */
package com.telterel.ledene.common.account;

import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentKeeper_Factory implements Factory<ConsentKeeper> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  /**
   * The keeper depends on JobScheduleManager, whose own factory needs a Context and JobScheduler,
   * so building a keeper pulls in that whole chain.
   */
  private final Provider<JobScheduleManager> jobScheduleManagerProvider;

  public ConsentKeeper_Factory(Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferencesProvider, Provider<AuthKeeper> authKeeperProvider,
      Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
    this.jobScheduleManagerProvider = jobScheduleManagerProvider;
  }

  @Override
  public ConsentKeeper get() {
    // Argument order must match the ConsentKeeper constructor: client, preferences, auth keeper,
    // tracker, job manager.
    return newInstance(clientProvider.get(), preferencesProvider.get(), authKeeperProvider.get(), appAnalyticsTrackerProvider.get(), jobScheduleManagerProvider.get());
  }

  public static ConsentKeeper_Factory create(Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferencesProvider, Provider<AuthKeeper> authKeeperProvider,
      Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    return new ConsentKeeper_Factory(clientProvider, preferencesProvider, authKeeperProvider, appAnalyticsTrackerProvider, jobScheduleManagerProvider);
  }

  /**
   * Direct construction path shared by get and callers that already hold the five dependencies.
   */
  public static ConsentKeeper newInstance(FullContactClient client, PreferenceProvider preferences, AuthKeeper authKeeper, AppAnalyticsTracker appAnalyticsTracker, JobScheduleManager jobScheduleManager) {
    return new ConsentKeeper(client, preferences, authKeeper, appAnalyticsTracker, jobScheduleManager);
  }
}
