/*
 * Builds UpdateNameFormatPropertyAction objects. create() and the constructor only store an
 * AnalyticsTracker provider, and get() resolves it and hands the tracker to newInstance.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNameFormatPropertyAction_Factory implements Factory<UpdateNameFormatPropertyAction> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdateNameFormatPropertyAction_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateNameFormatPropertyAction get() {
    return newInstance(trackerProvider.get());
  }

  public static UpdateNameFormatPropertyAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdateNameFormatPropertyAction_Factory(trackerProvider);
  }

  /**
   * This can be called directly with an existing tracker, bypassing the provider. get() also
   * routes through it, so both paths build the action the same way.
   */
  public static UpdateNameFormatPropertyAction newInstance(AnalyticsTracker tracker) {
    return new UpdateNameFormatPropertyAction(tracker);
  }
}
