/*
 * Builds DeviceAddressBooksViewModel objects from four dependencies: a GetDeviceAccountsQuery, a
 * GetAccountContactCountQuery, a ListRepo and a JobScheduleManager. The constructor keeps one
 * provider for each. Each get() resolves all four in constructor order and passes them to
 * newInstance, which calls the view model constructor, so every call gives a new view model.
 * create() wraps the providers for injection, while newInstance serves callers that already hold
 * the four values.
 */
package com.telterel.ledene.settings.ui.dabs;

import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceAccountsQuery;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.settings.usecase.GetAccountContactCountQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAddressBooksViewModel_Factory implements Factory<DeviceAddressBooksViewModel> {
  /**
   * Holding providers means each view model receives whatever they supply at the moment get() is
   * called, not values fixed when this factory was built.
   */
  private final Provider<GetDeviceAccountsQuery> getDeviceAccountsQueryProvider;

  private final Provider<GetAccountContactCountQuery> getAccountContactCountQueryProvider;

  private final Provider<ListRepo> listRepoProvider;

  private final Provider<JobScheduleManager> scheduleManagerProvider;

  public DeviceAddressBooksViewModel_Factory(
      Provider<GetDeviceAccountsQuery> getDeviceAccountsQueryProvider,
      Provider<GetAccountContactCountQuery> getAccountContactCountQueryProvider,
      Provider<ListRepo> listRepoProvider, Provider<JobScheduleManager> scheduleManagerProvider) {
    this.getDeviceAccountsQueryProvider = getDeviceAccountsQueryProvider;
    this.getAccountContactCountQueryProvider = getAccountContactCountQueryProvider;
    this.listRepoProvider = listRepoProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public DeviceAddressBooksViewModel get() {
    // Argument order here must match the DeviceAddressBooksViewModel constructor. All four types
    // differ, so a mismatch fails to compile rather than silently misrouting a dependency.
    return newInstance(getDeviceAccountsQueryProvider.get(), getAccountContactCountQueryProvider.get(), listRepoProvider.get(), scheduleManagerProvider.get());
  }

  public static DeviceAddressBooksViewModel_Factory create(
      Provider<GetDeviceAccountsQuery> getDeviceAccountsQueryProvider,
      Provider<GetAccountContactCountQuery> getAccountContactCountQueryProvider,
      Provider<ListRepo> listRepoProvider,
      Provider<JobScheduleManager> scheduleManagerProvider) {
    return new DeviceAddressBooksViewModel_Factory(getDeviceAccountsQueryProvider, getAccountContactCountQueryProvider, listRepoProvider, scheduleManagerProvider);
  }

  public static DeviceAddressBooksViewModel newInstance(
      GetDeviceAccountsQuery getDeviceAccountsQuery,
      GetAccountContactCountQuery getAccountContactCountQuery, ListRepo listRepo,
      JobScheduleManager scheduleManager) {
    // This is the only line that calls the view model constructor; both get() and outside callers
    // of newInstance go through it.
    return new DeviceAddressBooksViewModel(getDeviceAccountsQuery, getAccountContactCountQuery, listRepo, scheduleManager);
  }
}
