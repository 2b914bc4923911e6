/*
 * Supplies ApplyAllUpdatesAction instances for Dagger from four dependencies: a client, a job
 * tracker, the update repository and a query for the unified list id. Construction only stores the
 * providers. Each get() resolves all four in that order and hands them to newInstance, which
 * always constructs a new action.
 */
package com.telterel.ledene.assistant.updates.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListIdQuery;
import com.telterel.ledene.database.repo.UpdateRepo;
import com.telterel.ledene.doper.DoperJobTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyAllUpdatesAction_Factory implements Factory<ApplyAllUpdatesAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<DoperJobTracker> jobTrackerProvider;

  private final Provider<UpdateRepo> updateRepoProvider;

  private final Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider;

  public ApplyAllUpdatesAction_Factory(
      Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> jobTrackerProvider,
      Provider<UpdateRepo> updateRepoProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    this.clientProvider = clientProvider;
    this.jobTrackerProvider = jobTrackerProvider;
    this.updateRepoProvider = updateRepoProvider;
    this.getUnifiedListIdQueryProvider = getUnifiedListIdQueryProvider;
  }

  /**
   * A provider that throws ends the call before the action's constructor runs, and the providers
   * after it in the list are not asked.
   */
  @Override
  public ApplyAllUpdatesAction get() {
    return newInstance(
        clientProvider.get(),
        jobTrackerProvider.get(),
        updateRepoProvider.get(),
        getUnifiedListIdQueryProvider.get());
  }

  public static ApplyAllUpdatesAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<DoperJobTracker> jobTrackerProvider,
      Provider<UpdateRepo> updateRepoProvider,
      Provider<GetUnifiedListIdQuery> getUnifiedListIdQueryProvider) {
    return new ApplyAllUpdatesAction_Factory(
        clientProvider,
        jobTrackerProvider,
        updateRepoProvider,
        getUnifiedListIdQueryProvider);
  }

  /**
   * This is static, so an action can be built from ready values without providers; the arguments
   * go in the same order as the ApplyAllUpdatesAction constructor's parameters.
   */
  public static ApplyAllUpdatesAction newInstance(
      FullContactClient client,
      DoperJobTracker jobTracker,
      UpdateRepo updateRepo,
      GetUnifiedListIdQuery getUnifiedListIdQuery) {
    return new ApplyAllUpdatesAction(
        client, jobTracker, updateRepo, getUnifiedListIdQuery);
  }
}
