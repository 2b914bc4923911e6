/*
 * Creates GetAllDeviceAccountsQuery objects around an Android Context, which is the query's only
 * dependency.
 */
package com.telterel.ledene.common.usecase.device_contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDeviceAccountsQuery_Factory implements Factory<GetAllDeviceAccountsQuery> {
  private final Provider<Context> contextProvider;

  public GetAllDeviceAccountsQuery_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched from its provider at each call rather than at construction, so the
   * factory can exist before any Context is requested.
   */
  @Override public GetAllDeviceAccountsQuery get() {
    return new GetAllDeviceAccountsQuery(contextProvider.get());
  }

  public static GetAllDeviceAccountsQuery_Factory create(Provider<Context> contextProvider) {
    return new GetAllDeviceAccountsQuery_Factory(contextProvider);
  }

  public static GetAllDeviceAccountsQuery newInstance(Context context) {
    return new GetAllDeviceAccountsQuery(context);
  }
}
