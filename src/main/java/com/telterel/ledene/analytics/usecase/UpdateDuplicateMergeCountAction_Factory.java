/*
 * Creates UpdateDuplicateMergeCountAction objects for Dagger. get() takes an AnalyticsTracker from
 * the held provider and forwards it to newInstance, the one call site of the action's constructor.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDuplicateMergeCountAction_Factory implements Factory<UpdateDuplicateMergeCountAction> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdateDuplicateMergeCountAction_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateDuplicateMergeCountAction get() {
    // There is no null check, so a null provider given at construction surfaces as a
    // NullPointerException here, on the first get().
    return newInstance(trackerProvider.get());
  }

  public static UpdateDuplicateMergeCountAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdateDuplicateMergeCountAction_Factory(trackerProvider);
  }

  public static UpdateDuplicateMergeCountAction newInstance(AnalyticsTracker tracker) {
    return new UpdateDuplicateMergeCountAction(tracker);
  }
}
