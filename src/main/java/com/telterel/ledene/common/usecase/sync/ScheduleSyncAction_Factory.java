/*
 * Builds ScheduleSyncAction from a JobScheduleManager provider, the same scheduler type
 * SaveEnabledPushNotificationsAction_Factory injects. create and the constructor only store the
 * provider; get resolves it on each call and newInstance constructs the action.
 */
package com.telterel.ledene.common.usecase.sync;

import com.telterel.ledene.common.JobScheduleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleSyncAction_Factory implements Factory<ScheduleSyncAction> {
  private final Provider<JobScheduleManager> jobScheduleManagerProvider;

  public ScheduleSyncAction_Factory(Provider<JobScheduleManager> jobScheduleManagerProvider) {
    this.jobScheduleManagerProvider = jobScheduleManagerProvider;
  }

  @Override
  public ScheduleSyncAction get() {
    return newInstance(jobScheduleManagerProvider.get());
  }

  public static ScheduleSyncAction_Factory create(
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    return new ScheduleSyncAction_Factory(jobScheduleManagerProvider);
  }

  /**
   * Usable directly with a ready manager, skipping the provider entirely.
   */
  public static ScheduleSyncAction newInstance(JobScheduleManager jobScheduleManager) {
    return new ScheduleSyncAction(jobScheduleManager);
  }
}
