/*
 * Creates UpdateSaveOriginalPhotosPropertyAction objects. The factory keeps only an
 * AnalyticsTracker provider and defers resolving it until get(), which forwards the tracker to
 * newInstance and so to the action's constructor.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSaveOriginalPhotosPropertyAction_Factory implements Factory<UpdateSaveOriginalPhotosPropertyAction> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdateSaveOriginalPhotosPropertyAction_Factory(
      Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateSaveOriginalPhotosPropertyAction get() {
    return newInstance(trackerProvider.get());
  }

  public static UpdateSaveOriginalPhotosPropertyAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdateSaveOriginalPhotosPropertyAction_Factory(trackerProvider);
  }

  /**
   * This is the single construction path: get() and any direct caller with a ready tracker both
   * end up here, so both build the action identically.
   */
  public static UpdateSaveOriginalPhotosPropertyAction newInstance(AnalyticsTracker tracker) {
    return new UpdateSaveOriginalPhotosPropertyAction(tracker);
  }
}
