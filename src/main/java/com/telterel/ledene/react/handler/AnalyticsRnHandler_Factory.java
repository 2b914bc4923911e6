/*
 * Constructs AnalyticsRnHandler objects around an AnalyticsTracker obtained from the provider
 * passed in at creation. Nothing is fetched until get() runs, and each get() goes through
 * provideInstance, so it asks the provider again and returns a new handler rather than a cached
 * one.
 */
package com.telterel.ledene.react.handler;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRnHandler_Factory implements Factory<AnalyticsRnHandler> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsRnHandler_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalyticsRnHandler get() {
    return provideInstance(analyticsTrackerProvider);
  }

  public static AnalyticsRnHandler provideInstance(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsRnHandler(analyticsTrackerProvider.get());
  }

  public static AnalyticsRnHandler_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsRnHandler_Factory(analyticsTrackerProvider);
  }

  /**
   * Direct construction path for callers that already hold a tracker.
   */
  public static AnalyticsRnHandler newAnalyticsRnHandler(AnalyticsTracker analyticsTracker) {
    return new AnalyticsRnHandler(analyticsTracker);
  }
}
