/*
 * Builds AppForegroundStateTracker objects for Dagger. The factory keeps a Provider of
 * AnalyticsTracker, and each get() asks it for a tracker and passes that tracker to the
 * constructor through newInstance.
 */
package com.telterel.ledene.common.util;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppForegroundStateTracker_Factory implements Factory<AppForegroundStateTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AppForegroundStateTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AppForegroundStateTracker get() {
    // Each call constructs a new AppForegroundStateTracker, because this factory keeps no instance
    // of its own.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static AppForegroundStateTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AppForegroundStateTracker_Factory(analyticsTrackerProvider);
  }

  public static AppForegroundStateTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new AppForegroundStateTracker(analyticsTracker);
  }
}
