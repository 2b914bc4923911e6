/*
 * Dagger factory that creates GetLogcatLogsQuery from an ExternalStorageProvider supplied through
 * a Provider. get() resolves that provider and delegates to newInstance() on every call.
 */
package com.telterel.ledene.common.usecase.system;

import com.telterel.ledene.common.storage.ExternalStorageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogcatLogsQuery_Factory implements Factory<GetLogcatLogsQuery> {
  private final Provider<ExternalStorageProvider> storageProvider;

  public GetLogcatLogsQuery_Factory(Provider<ExternalStorageProvider> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetLogcatLogsQuery get() {
    return newInstance(storageProvider.get());
  }

  /**
   * Unlike the dependency-free factories, create() returns a new factory on each call because the
   * factory must hold the caller's provider.
   */
  public static GetLogcatLogsQuery_Factory create(Provider<ExternalStorageProvider> storageProvider) {
    return new GetLogcatLogsQuery_Factory(storageProvider);
  }

  public static GetLogcatLogsQuery newInstance(ExternalStorageProvider storage) {
    return new GetLogcatLogsQuery(storage);
  }
}
