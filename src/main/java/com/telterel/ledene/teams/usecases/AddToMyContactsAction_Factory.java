/*
 * Builds AddToMyContactsAction objects from a FullContactClient, an AnalyticsTracker and a
 * ScheduleSyncAction. The constructor or create stores the providers, and create does nothing more
 * than call the constructor. get reads one value from each provider, and newInstance passes the
 * three, in the same order, to the action's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToMyContactsAction_Factory implements Factory<AddToMyContactsAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public AddToMyContactsAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.clientProvider = clientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  @Override
  public AddToMyContactsAction get() {
    // Nothing is kept between calls, so two get calls yield two separate actions. The client,
    // tracker and sync action may still be shared if their providers return shared instances.
    return newInstance(clientProvider.get(), analyticsTrackerProvider.get(), scheduleSyncActionProvider.get());
  }

  public static AddToMyContactsAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new AddToMyContactsAction_Factory(clientProvider, analyticsTrackerProvider, scheduleSyncActionProvider);
  }

  public static AddToMyContactsAction newInstance(FullContactClient client,
      AnalyticsTracker analyticsTracker, ScheduleSyncAction scheduleSyncAction) {
    return new AddToMyContactsAction(client, analyticsTracker, scheduleSyncAction);
  }
}
