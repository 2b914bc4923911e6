/*
 * Dagger factory for GetLogArchiveQuery, which needs storage, a TimeProvider and a
 * GetAllLogFileListQuery. The three providers are captured once, at create(). Every get() resolves
 * all three and constructs a new query through newInstance(), which can also be called directly
 * with objects that are already resolved.
 */
package com.telterel.ledene.common.usecase.system;

import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.system.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogArchiveQuery_Factory implements Factory<GetLogArchiveQuery> {
  private final Provider<ExternalStorageProvider> storageProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<GetAllLogFileListQuery> getAllLogFileListProvider;

  public GetLogArchiveQuery_Factory(Provider<ExternalStorageProvider> storageProvider,
      Provider<TimeProvider> timeProvider,
      Provider<GetAllLogFileListQuery> getAllLogFileListProvider) {
    this.storageProvider = storageProvider;
    this.timeProvider = timeProvider;
    this.getAllLogFileListProvider = getAllLogFileListProvider;
  }

  @Override
  public GetLogArchiveQuery get() {
    // The providers are resolved in argument order on each call, so a new GetLogArchiveQuery is
    // built every time even when the values behind the providers are reused.
    return newInstance(storageProvider.get(), timeProvider.get(), getAllLogFileListProvider.get());
  }

  public static GetLogArchiveQuery_Factory create(Provider<ExternalStorageProvider> storageProvider,
      Provider<TimeProvider> timeProvider,
      Provider<GetAllLogFileListQuery> getAllLogFileListProvider) {
    return new GetLogArchiveQuery_Factory(storageProvider, timeProvider, getAllLogFileListProvider);
  }

  public static GetLogArchiveQuery newInstance(ExternalStorageProvider storage, TimeProvider time,
      GetAllLogFileListQuery getAllLogFileListQuery) {
    return new GetLogArchiveQuery(storage, time, getAllLogFileListQuery);
  }
}
