/*
 * Provides UpdateInvitesCountAction objects through Dagger's Factory interface, each built around
 * an AnalyticsTracker obtained from the stored provider when get() is called.
 */
package com.telterel.ledene.analytics.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInvitesCountAction_Factory implements Factory<UpdateInvitesCountAction> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public UpdateInvitesCountAction_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateInvitesCountAction get() {
    // Each call asks the provider anew, so whether actions share one tracker instance depends on
    // that provider's binding.
    return newInstance(trackerProvider.get());
  }

  public static UpdateInvitesCountAction_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new UpdateInvitesCountAction_Factory(trackerProvider);
  }

  public static UpdateInvitesCountAction newInstance(AnalyticsTracker tracker) {
    return new UpdateInvitesCountAction(tracker);
  }
}
