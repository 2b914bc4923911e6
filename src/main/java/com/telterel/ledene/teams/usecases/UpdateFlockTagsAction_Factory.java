/*
 * Builds UpdateFlockTagsAction objects for Dagger from a job tracker and a client. The instance
 * path, get, pulls both dependencies from their providers and passes them to newInstance. The
 * static create and newInstance let callers build either the factory or the action directly,
 * without providers.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.doper.DoperJobTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFlockTagsAction_Factory implements Factory<UpdateFlockTagsAction> {
  private final Provider<DoperJobTracker> doperJobTrackerProvider;

  private final Provider<FullContactClient> clientProvider;

  public UpdateFlockTagsAction_Factory(Provider<DoperJobTracker> doperJobTrackerProvider,
      Provider<FullContactClient> clientProvider) {
    this.doperJobTrackerProvider = doperJobTrackerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UpdateFlockTagsAction get() {
    // Nothing is cached here: each call asks both providers again and returns a fresh action.
    return newInstance(doperJobTrackerProvider.get(), clientProvider.get());
  }

  public static UpdateFlockTagsAction_Factory create(
      Provider<DoperJobTracker> doperJobTrackerProvider,
      Provider<FullContactClient> clientProvider) {
    return new UpdateFlockTagsAction_Factory(doperJobTrackerProvider, clientProvider);
  }

  public static UpdateFlockTagsAction newInstance(DoperJobTracker tracker, FullContactClient client) {
    return new UpdateFlockTagsAction(tracker, client);
  }
}
