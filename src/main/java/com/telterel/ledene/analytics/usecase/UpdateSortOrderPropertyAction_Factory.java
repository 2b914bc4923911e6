/*
 * Builds UpdateSortOrderPropertyAction objects for Dagger, taking an AnalyticsTracker from the
 * stored provider on each get() call and passing it through newInstance to the constructor.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSortOrderPropertyAction_Factory implements Factory<UpdateSortOrderPropertyAction> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdateSortOrderPropertyAction_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateSortOrderPropertyAction get() {
    // Every call yields a new action. A null provider from construction fails here with a
    // NullPointerException rather than earlier.
    return newInstance(trackerProvider.get());
  }

  public static UpdateSortOrderPropertyAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdateSortOrderPropertyAction_Factory(trackerProvider);
  }

  public static UpdateSortOrderPropertyAction newInstance(AnalyticsTracker tracker) {
    return new UpdateSortOrderPropertyAction(tracker);
  }
}
