/*
 * Fills the three dependency fields of a DeviceContactUploadJob that has already been constructed,
 * using providers held since this injector was built. injectMembers pulls one value from each
 * provider and hands it to a static setter for that field. Those setters can also be called on
 * their own when the caller already has the value. Each setter overwrites its field, so calling
 * injectMembers twice replaces all three values.
 */
package com.telterel.ledene.sync.device_contacts;

import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.sync.device_contacts.usecase.SyncDeviceContactsAction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three fields of a DeviceContactUploadJob that already exists. Those fields must stay
 * visible within this package, because they are assigned directly.
 */
public final class DeviceContactUploadJob_MembersInjector implements
    MembersInjector<DeviceContactUploadJob> {
  private final Provider<DeviceContactUploadJobStatusTracker> statusTrackerProvider;

  private final Provider<SyncDeviceContactsAction> syncDeviceContactsActionProvider;

  private final Provider<JobScheduleManager> jobScheduleManagerProvider;

  public DeviceContactUploadJob_MembersInjector(
      Provider<DeviceContactUploadJobStatusTracker> statusTrackerProvider,
      Provider<SyncDeviceContactsAction> syncDeviceContactsActionProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    this.statusTrackerProvider = statusTrackerProvider;
    this.syncDeviceContactsActionProvider = syncDeviceContactsActionProvider;
    this.jobScheduleManagerProvider = jobScheduleManagerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; the providers are
   * stored here and not queried until injectMembers runs.
   */
  public static MembersInjector<DeviceContactUploadJob> create(
      Provider<DeviceContactUploadJobStatusTracker> statusTrackerProvider,
      Provider<SyncDeviceContactsAction> syncDeviceContactsActionProvider,
      Provider<JobScheduleManager> jobScheduleManagerProvider) {
    return new DeviceContactUploadJob_MembersInjector(statusTrackerProvider, syncDeviceContactsActionProvider, jobScheduleManagerProvider);
  }

  /**
   * Each call fetches fresh values from all providers. The status tracker is always set before
   * the sync action.
   */
  @Override
  public void injectMembers(DeviceContactUploadJob instance) {
    injectStatusTracker(instance, statusTrackerProvider.get());
    injectSyncDeviceContactsAction(instance, syncDeviceContactsActionProvider.get());
    // The schedule manager is fetched and set last, so if an earlier provider throws, the fields
    // after it are left unset.
    injectJobScheduleManager(instance, jobScheduleManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null handed in is stored as is.
   */
  public static void injectStatusTracker(DeviceContactUploadJob instance,
      DeviceContactUploadJobStatusTracker statusTracker) {
    instance.statusTracker = statusTracker;
  }

  public static void injectSyncDeviceContactsAction(DeviceContactUploadJob instance,
      SyncDeviceContactsAction syncDeviceContactsAction) {
    instance.syncDeviceContactsAction = syncDeviceContactsAction;
  }

  public static void injectJobScheduleManager(DeviceContactUploadJob instance,
      JobScheduleManager jobScheduleManager) {
    instance.jobScheduleManager = jobScheduleManager;
  }
}
