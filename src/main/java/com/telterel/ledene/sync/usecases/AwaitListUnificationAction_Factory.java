/*
 * Builds AwaitListUnificationAction objects for Dagger's dependency graph by pulling a
 * DoperJobTracker from a provider and passing it to the action's constructor.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.doper.DoperJobTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwaitListUnificationAction_Factory implements Factory<AwaitListUnificationAction> {
  /**
   * Resolved only when get() runs, so this factory can be created before any DoperJobTracker
   * exists; a null provider is stored unchecked and fails only at get() time.
   */
  private final Provider<DoperJobTracker> doperJobTrackerProvider;

  public AwaitListUnificationAction_Factory(Provider<DoperJobTracker> doperJobTrackerProvider) {
    this.doperJobTrackerProvider = doperJobTrackerProvider;
  }

  @Override
  public AwaitListUnificationAction get() {
    return newInstance(doperJobTrackerProvider.get());
  }

  public static AwaitListUnificationAction_Factory create(
      Provider<DoperJobTracker> doperJobTrackerProvider) {
    return new AwaitListUnificationAction_Factory(doperJobTrackerProvider);
  }

  public static AwaitListUnificationAction newInstance(DoperJobTracker doperJobTracker) {
    return new AwaitListUnificationAction(doperJobTracker);
  }
}
