/*
 * Builds BulkDeleteTeamContactsAction objects that need a FullContactClient and a DoperJobTracker.
 * The constructor and create just store the two providers. get draws one value from each, and
 * newInstance hands them to the action's constructor, client first.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.doper.DoperJobTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BulkDeleteTeamContactsAction_Factory implements Factory<BulkDeleteTeamContactsAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<DoperJobTracker> doperJobTrackerProvider;

  public BulkDeleteTeamContactsAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> doperJobTrackerProvider) {
    this.clientProvider = clientProvider;
    this.doperJobTrackerProvider = doperJobTrackerProvider;
  }

  @Override
  public BulkDeleteTeamContactsAction get() {
    return newInstance(clientProvider.get(), doperJobTrackerProvider.get());
  }

  public static BulkDeleteTeamContactsAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> doperJobTrackerProvider) {
    return new BulkDeleteTeamContactsAction_Factory(clientProvider, doperJobTrackerProvider);
  }

  // Takes ready values, so a caller that already holds a client and a tracker can build the action
  // without any provider.
  public static BulkDeleteTeamContactsAction newInstance(
      FullContactClient client, DoperJobTracker doperJobTracker) {
    return new BulkDeleteTeamContactsAction(client, doperJobTracker);
  }
}
