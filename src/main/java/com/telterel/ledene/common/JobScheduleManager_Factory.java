/*
 * Supplies JobScheduleManager objects for a Dagger graph from four providers: an Android Context,
 * the platform JobScheduler, a sync job rescheduler and a tracker for device contact upload job
 * status. Each get call reads every provider once, in field order, and passes the results to
 * newInstance, which calls the manager's constructor. Whether the manager wraps a shared scheduler
 * or tracker depends only on how those providers are bound. This class keeps no manager of its
 * own, so it caches nothing.
 */
package com.telterel.ledene.common;

import android.app.job.JobScheduler;
import android.content.Context;

import com.telterel.ledene.sync.SyncJobRescheduler;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobScheduleManager_Factory implements Factory<JobScheduleManager> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the platform JobScheduler service. Callers can use the static create method or the
   * public constructor; both store the same four providers.
   */
  private final Provider<JobScheduler> schedulerProvider;

  private final Provider<SyncJobRescheduler> syncJobReschedulerProvider;

  private final Provider<DeviceContactUploadJobStatusTracker> deviceContactUploadJobStatusTrackerProvider;

  public JobScheduleManager_Factory(Provider<Context> contextProvider,
      Provider<JobScheduler> schedulerProvider,
      Provider<SyncJobRescheduler> syncJobReschedulerProvider,
      Provider<DeviceContactUploadJobStatusTracker> deviceContactUploadJobStatusTrackerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncJobReschedulerProvider = syncJobReschedulerProvider;
    this.deviceContactUploadJobStatusTrackerProvider = deviceContactUploadJobStatusTrackerProvider;
  }

  @Override
  public JobScheduleManager get() {
    // One line builds the whole manager; the argument order must match JobScheduleManager's
    // constructor exactly.
    return newInstance(contextProvider.get(), schedulerProvider.get(), syncJobReschedulerProvider.get(), deviceContactUploadJobStatusTrackerProvider.get());
  }

  public static JobScheduleManager_Factory create(Provider<Context> contextProvider,
      Provider<JobScheduler> schedulerProvider,
      Provider<SyncJobRescheduler> syncJobReschedulerProvider,
      Provider<DeviceContactUploadJobStatusTracker> deviceContactUploadJobStatusTrackerProvider) {
    return new JobScheduleManager_Factory(contextProvider, schedulerProvider, syncJobReschedulerProvider, deviceContactUploadJobStatusTrackerProvider);
  }

  /**
   * Also reachable without providers, which lets code that already holds the four objects build a
   * manager the same way get does.
   */
  public static JobScheduleManager newInstance(Context context, JobScheduler scheduler, SyncJobRescheduler syncJobRescheduler, DeviceContactUploadJobStatusTracker deviceContactUploadJobStatusTracker) {
    return new JobScheduleManager(context, scheduler, syncJobRescheduler, deviceContactUploadJobStatusTracker);
  }
}
