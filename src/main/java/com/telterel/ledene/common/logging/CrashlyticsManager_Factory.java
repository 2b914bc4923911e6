/*
 * Supplies CrashlyticsManager objects whose single dependency is an AnalyticsTracker, taken from a
 * stored provider at get time or passed straight to newInstance.
 */
package com.telterel.ledene.common.logging;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsManager_Factory implements Factory<CrashlyticsManager> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CrashlyticsManager_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The provider is only queried here, not in the constructor or create, so the tracker is
   * resolved once per get call and each call yields a fresh manager.
   */
  @Override
  public CrashlyticsManager get() {
    return new CrashlyticsManager(analyticsTrackerProvider.get());
  }

  public static CrashlyticsManager_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CrashlyticsManager_Factory(analyticsTrackerProvider);
  }

  public static CrashlyticsManager newInstance(AnalyticsTracker analyticsTracker) {
    return new CrashlyticsManager(analyticsTracker);
  }
}
