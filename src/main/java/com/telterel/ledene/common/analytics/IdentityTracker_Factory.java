/*
 * Builds IdentityTracker objects for the Dagger object graph from four providers: two analytics
 * trackers, an account keeper and a crash reporting manager. Each get() call pulls one value from
 * every provider and hands them to newInstance, which calls the IdentityTracker constructor.
 * Whether those dependencies are shared or fresh is decided by the providers, not here. create and
 * newInstance are static entry points, so callers can build either the factory or a tracker
 * directly.
 */
package com.telterel.ledene.common.analytics;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.storage.AccountKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdentityTracker_Factory implements Factory<IdentityTracker> {
  /**
   * Both tracker providers have the same type, so the compiler cannot catch them being swapped.
   * The busboy one must stay first in every argument list and in the constructor call.
   */
  private final Provider<AnalyticsTracker> busboyAnalyticsProvider;

  private final Provider<AnalyticsTracker> amplitudeAnalyticsProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<CrashlyticsManager> crashlyticsProvider;

  public IdentityTracker_Factory(Provider<AnalyticsTracker> busboyAnalyticsProvider,
      Provider<AnalyticsTracker> amplitudeAnalyticsProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<CrashlyticsManager> crashlyticsProvider) {
    this.busboyAnalyticsProvider = busboyAnalyticsProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public IdentityTracker get() {
    return newInstance(busboyAnalyticsProvider.get(), amplitudeAnalyticsProvider.get(), accountKeeperProvider.get(), crashlyticsProvider.get());
  }

  public static IdentityTracker_Factory create(
      Provider<AnalyticsTracker> busboyAnalyticsProvider,
      Provider<AnalyticsTracker> amplitudeAnalyticsProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<CrashlyticsManager> crashlyticsProvider) {
    return new IdentityTracker_Factory(busboyAnalyticsProvider, amplitudeAnalyticsProvider, accountKeeperProvider, crashlyticsProvider);
  }

  public static IdentityTracker newInstance(AnalyticsTracker busboyAnalytics,
      AnalyticsTracker amplitudeAnalytics, AccountKeeper accountKeeper,
      CrashlyticsManager crashlytics) {
    return new IdentityTracker(busboyAnalytics, amplitudeAnalytics, accountKeeper, crashlytics);
  }
}
