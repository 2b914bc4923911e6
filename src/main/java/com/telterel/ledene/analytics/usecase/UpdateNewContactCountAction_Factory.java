/*
 * Produces UpdateNewContactCountAction objects by resolving an AnalyticsTracker from its provider
 * inside get() and passing it to newInstance, which simply calls the constructor.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNewContactCountAction_Factory implements Factory<UpdateNewContactCountAction> {
  /**
   * The provider is held unresolved, and storing it performs no lookup, so the tracker is obtained
   * only when an action is built.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdateNewContactCountAction_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateNewContactCountAction get() {
    return newInstance(trackerProvider.get());
  }

  public static UpdateNewContactCountAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdateNewContactCountAction_Factory(trackerProvider);
  }

  public static UpdateNewContactCountAction newInstance(AnalyticsTracker tracker) {
    return new UpdateNewContactCountAction(tracker);
  }
}
