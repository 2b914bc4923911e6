/*
 * Supplies UpdateContactEditsCountAction objects by pulling an AnalyticsTracker from the stored
 * provider in get() and passing it to newInstance, which invokes the constructor.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateContactEditsCountAction_Factory implements Factory<UpdateContactEditsCountAction> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdateContactEditsCountAction_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateContactEditsCountAction get() {
    // The tracker is looked up per call rather than when the factory is built, so creating the
    // factory triggers no tracker lookup.
    return newInstance(trackerProvider.get());
  }

  public static UpdateContactEditsCountAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdateContactEditsCountAction_Factory(trackerProvider);
  }

  public static UpdateContactEditsCountAction newInstance(AnalyticsTracker tracker) {
    return new UpdateContactEditsCountAction(tracker);
  }
}
