/*
 * Dagger factory for GetAllLogFileListQuery, wiring in an ExternalStorageProvider and a
 * GetLogcatLogsQuery. create() stores the two providers. Each get() pulls one value from each
 * provider and passes them to newInstance(), which calls the query's constructor with no other
 * work.
 */
package com.telterel.ledene.common.usecase.system;

import com.telterel.ledene.common.storage.ExternalStorageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllLogFileListQuery_Factory implements Factory<GetAllLogFileListQuery> {
  private final Provider<ExternalStorageProvider> storageProvider;

  private final Provider<GetLogcatLogsQuery> getLogcatLogsQueryProvider;

  public GetAllLogFileListQuery_Factory(Provider<ExternalStorageProvider> storageProvider,
      Provider<GetLogcatLogsQuery> getLogcatLogsQueryProvider) {
    this.storageProvider = storageProvider;
    this.getLogcatLogsQueryProvider = getLogcatLogsQueryProvider;
  }

  @Override
  public GetAllLogFileListQuery get() {
    // Providers are asked in constructor-argument order, storage first. Whether the values are
    // shared between calls depends on how each provider is bound, not on this factory.
    return newInstance(storageProvider.get(), getLogcatLogsQueryProvider.get());
  }

  public static GetAllLogFileListQuery_Factory create(
      Provider<ExternalStorageProvider> storageProvider,
      Provider<GetLogcatLogsQuery> getLogcatLogsQueryProvider) {
    return new GetAllLogFileListQuery_Factory(storageProvider, getLogcatLogsQueryProvider);
  }

  public static GetAllLogFileListQuery newInstance(ExternalStorageProvider storage,
      GetLogcatLogsQuery getLogcatLogsQuery) {
    return new GetAllLogFileListQuery(storage, getLogcatLogsQuery);
  }
}
