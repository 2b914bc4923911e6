/*
 * Builds GetDeviceAccountsQuery objects on top of a GetAllDeviceAccountsQuery, so each request for
 * this query also asks for that one through its provider.
 */
package com.telterel.ledene.common.usecase.device_contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceAccountsQuery_Factory implements Factory<GetDeviceAccountsQuery> {
  private final Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider;

  public GetDeviceAccountsQuery_Factory(
      Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider) {
    this.getAllDeviceAccountsQueryProvider = getAllDeviceAccountsQueryProvider;
  }

  /**
   * A new GetDeviceAccountsQuery is made on each call, holding whatever GetAllDeviceAccountsQuery
   * the provider returns at that moment.
   */
  @Override public GetDeviceAccountsQuery get() {
    return new GetDeviceAccountsQuery(getAllDeviceAccountsQueryProvider.get());
  }

  public static GetDeviceAccountsQuery_Factory create(
      Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider) {
    return new GetDeviceAccountsQuery_Factory(getAllDeviceAccountsQueryProvider);
  }

  public static GetDeviceAccountsQuery newInstance(
      GetAllDeviceAccountsQuery getAllDeviceAccountsQuery) {
    return new GetDeviceAccountsQuery(getAllDeviceAccountsQuery);
  }
}
