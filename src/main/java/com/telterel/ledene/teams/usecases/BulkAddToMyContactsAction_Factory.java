/*
 * Creates BulkAddToMyContactsAction objects from a FullContactClient and a DoperJobTracker. Both
 * providers are kept from construction. Each get call reads them once and passes the two values to
 * newInstance, which calls the action's constructor with the client first and the tracker second.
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
public final class BulkAddToMyContactsAction_Factory implements Factory<BulkAddToMyContactsAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<DoperJobTracker> doperJobTrackerProvider;

  public BulkAddToMyContactsAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> doperJobTrackerProvider) {
    this.clientProvider = clientProvider;
    this.doperJobTrackerProvider = doperJobTrackerProvider;
  }

  @Override
  public BulkAddToMyContactsAction get() {
    // Providers are asked here, not in the constructor. So a binding that fails shows up on the
    // first get, not when the factory is made.
    return newInstance(clientProvider.get(), doperJobTrackerProvider.get());
  }

  public static BulkAddToMyContactsAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> doperJobTrackerProvider) {
    return new BulkAddToMyContactsAction_Factory(clientProvider, doperJobTrackerProvider);
  }

  public static BulkAddToMyContactsAction newInstance(FullContactClient client,
      DoperJobTracker doperJobTracker) {
    return new BulkAddToMyContactsAction(client, doperJobTracker);
  }
}
