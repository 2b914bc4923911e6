/*
 * Supplies StopSyncAction to Dagger: each get() resolves the JobScheduleManager from the stored
 * provider and passes it through newInstance to the constructor.
 */
package com.telterel.ledene.sync;

import com.telterel.ledene.common.JobScheduleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopSyncAction_Factory implements Factory<StopSyncAction> {
  private final Provider<JobScheduleManager> jobScheduleManagerProvider;

  public StopSyncAction_Factory(Provider<JobScheduleManager> jobScheduleManagerProvider) {
    this.jobScheduleManagerProvider = jobScheduleManagerProvider;
  }

  @Override
  public StopSyncAction get() {
    return newInstance(jobScheduleManagerProvider.get());
  }

  public static StopSyncAction_Factory create(
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    return new StopSyncAction_Factory(jobScheduleManagerProvider);
  }

  /**
   * Bypasses the provider, so it can be called with a manager that is already in hand; each call
   * constructs a new action.
   */
  public static StopSyncAction newInstance(JobScheduleManager jobScheduleManager) {
    return new StopSyncAction(jobScheduleManager);
  }
}
