/*
 * Builds DebugPreferences instances for Dagger from six dependencies. The constructor and create
 * only store the providers; nothing is resolved until get(). get() asks each provider for a value,
 * in declaration order, and hands the values to newInstance. newInstance is the single place here
 * that calls the DebugPreferences constructor, so its argument order must match that constructor's
 * parameters.
 */
package com.telterel.ledene.settings.ui.debug;

import android.content.SharedPreferences;

import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.system.GetLogcatLogsQuery;
import com.telterel.ledene.migration.usecases.ReindexClustersAction;
import com.telterel.ledene.push.notifications.NotificationDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<ReindexClustersAction> reindexClustersActionProvider;

  /**
   * Typed by the Android SharedPreferences interface; which preferences file it points to is set
   * by whatever binds this provider, not here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  private final Provider<GetLogcatLogsQuery> getLogcatLogsQueryProvider;

  private final Provider<JobScheduleManager> jobScheduleManagerProvider;

  public DebugPreferences_Factory(Provider<AccountKeeper> accountKeeperProvider,
      Provider<ReindexClustersAction> reindexClustersActionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<GetLogcatLogsQuery> getLogcatLogsQueryProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    this.accountKeeperProvider = accountKeeperProvider;
    this.reindexClustersActionProvider = reindexClustersActionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.getLogcatLogsQueryProvider = getLogcatLogsQueryProvider;
    this.jobScheduleManagerProvider = jobScheduleManagerProvider;
  }

  @Override
  public DebugPreferences get() {
    // Each call resolves all six providers again and constructs a new DebugPreferences; the
    // factory itself keeps no instance between calls.
    return newInstance(accountKeeperProvider.get(), reindexClustersActionProvider.get(),
        sharedPreferencesProvider.get(), notificationDispatcherProvider.get(),
        getLogcatLogsQueryProvider.get(), jobScheduleManagerProvider.get());
  }

  public static DebugPreferences_Factory create(Provider<AccountKeeper> accountKeeperProvider,
      Provider<ReindexClustersAction> reindexClustersActionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<GetLogcatLogsQuery> getLogcatLogsQueryProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    // Static entry point used in place of the constructor; it does no validation, so a null
    // provider only surfaces as a NullPointerException on the first get().
    return new DebugPreferences_Factory(accountKeeperProvider, reindexClustersActionProvider, sharedPreferencesProvider, notificationDispatcherProvider, getLogcatLogsQueryProvider, jobScheduleManagerProvider);
  }

  public static DebugPreferences newInstance(AccountKeeper accountKeeper,
      ReindexClustersAction reindexClustersAction, SharedPreferences sharedPreferences,
      NotificationDispatcher notificationDispatcher, GetLogcatLogsQuery getLogcatLogsQuery,
      JobScheduleManager jobScheduleManager) {
    // Callable without any providers, for example to build a DebugPreferences by hand from
    // dependencies that are already resolved.
    return new DebugPreferences(accountKeeper, reindexClustersAction, sharedPreferences, notificationDispatcher, getLogcatLogsQuery, jobScheduleManager);
  }
}
