/*
 * Produces GetDeviceContactsPermissionsStatusQuery objects for Dagger, each built around an
 * IsPermissionGivenQuery from the permissions package. create() keeps the provider for later,
 * get() resolves it and builds the status query, and newInstance() takes an IsPermissionGivenQuery
 * directly.
 */
package com.telterel.ledene.common.usecase.device_contacts;

import com.telterel.ledene.common.usecase.permissions.IsPermissionGivenQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceContactsPermissionsStatusQuery_Factory implements Factory<GetDeviceContactsPermissionsStatusQuery> {
  private final Provider<IsPermissionGivenQuery> isPermissionGivenQueryProvider;

  public GetDeviceContactsPermissionsStatusQuery_Factory(
      Provider<IsPermissionGivenQuery> isPermissionGivenQueryProvider) {
    this.isPermissionGivenQueryProvider = isPermissionGivenQueryProvider;
  }

  /**
   * Nothing is cached here: each call resolves the provider again and constructs a separate status
   * query object.
   */
  @Override
  public GetDeviceContactsPermissionsStatusQuery get() {
    return new GetDeviceContactsPermissionsStatusQuery(isPermissionGivenQueryProvider.get());
  }

  public static GetDeviceContactsPermissionsStatusQuery_Factory create(
      Provider<IsPermissionGivenQuery> isPermissionGivenQueryProvider) {
    return new GetDeviceContactsPermissionsStatusQuery_Factory(isPermissionGivenQueryProvider);
  }

  public static GetDeviceContactsPermissionsStatusQuery newInstance(
      IsPermissionGivenQuery isPermissionGivenQuery) {
    return new GetDeviceContactsPermissionsStatusQuery(isPermissionGivenQuery);
  }
}
