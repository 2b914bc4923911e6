/*
 * Supplies MergeAllDuplicatesAction objects for Dagger from a FullContactClient, a DoperJobTracker
 * and a GetUnifiedListIdQuery. get reads each stored provider once, in that order, and hands the
 * three values to newInstance, which calls the action constructor. create wraps providers without
 * reading them.
 */
package com.telterel.ledene.assistant.duplicates.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListIdQuery;
import com.telterel.ledene.doper.DoperJobTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeAllDuplicatesAction_Factory implements Factory<MergeAllDuplicatesAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<DoperJobTracker> jobTrackerProvider;

  private final Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider;

  /**
   * The three parameter types differ, so reordering arguments here, in create or in newInstance
   * fails at compile time rather than crossing dependencies.
   */
  public MergeAllDuplicatesAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> jobTrackerProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    this.clientProvider = clientProvider;
    this.jobTrackerProvider = jobTrackerProvider;
    this.getUnifiedListIdQueryProvider = getUnifiedListIdQueryProvider;
  }

  @Override
  public MergeAllDuplicatesAction get() {
    // A provider that throws aborts the build, and providers later in the list are not called.
    return newInstance(clientProvider.get(), jobTrackerProvider.get(), getUnifiedListIdQueryProvider.get());
  }

  public static MergeAllDuplicatesAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> jobTrackerProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    return new MergeAllDuplicatesAction_Factory(clientProvider, jobTrackerProvider, getUnifiedListIdQueryProvider);
  }

  public static MergeAllDuplicatesAction newInstance(FullContactClient client,
      DoperJobTracker jobTracker, GetUnifiedListIdQuery getUnifiedListIdQuery) {
    return new MergeAllDuplicatesAction(client, jobTracker, getUnifiedListIdQuery);
  }
}
