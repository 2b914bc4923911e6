/*
 * Supplies UpdatePermissionStateAction objects to Dagger, wiring each one to an AnalyticsTracker
 * taken from the held provider at the moment get() runs.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePermissionStateAction_Factory implements Factory<UpdatePermissionStateAction> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdatePermissionStateAction_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdatePermissionStateAction get() {
    // There is one provider lookup per call and no caching in this factory, so repeated get()
    // calls yield distinct action objects.
    return newInstance(trackerProvider.get());
  }

  public static UpdatePermissionStateAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdatePermissionStateAction_Factory(trackerProvider);
  }

  public static UpdatePermissionStateAction newInstance(AnalyticsTracker tracker) {
    return new UpdatePermissionStateAction(tracker);
  }
}
