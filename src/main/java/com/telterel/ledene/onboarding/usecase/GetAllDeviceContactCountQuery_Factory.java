/*
 * Builds GetAllDeviceContactCountQuery objects from a single ResolveContentQuery provider. get()
 * pulls a ResolveContentQuery from that provider and passes it to newInstance, which calls the
 * constructor, so every get() returns a new query object.
 */
package com.telterel.ledene.onboarding.usecase;

import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDeviceContactCountQuery_Factory implements Factory<GetAllDeviceContactCountQuery> {
  private final Provider<ResolveContentQuery> resolveContentQueryProvider;

  public GetAllDeviceContactCountQuery_Factory(
      Provider<ResolveContentQuery> resolveContentQueryProvider) {
    this.resolveContentQueryProvider = resolveContentQueryProvider;
  }

  @Override
  public GetAllDeviceContactCountQuery get() {
    return newInstance(resolveContentQueryProvider.get());
  }

  /**
   * create is interchangeable with the constructor; it wraps the provider without calling it.
   */
  public static GetAllDeviceContactCountQuery_Factory create(
      Provider<ResolveContentQuery> resolveContentQueryProvider) {
    return new GetAllDeviceContactCountQuery_Factory(resolveContentQueryProvider);
  }

  /** Proxies {@link GetAllDeviceContactCountQuery#GetAllDeviceContactCountQuery(ResolveContentQuery)}. */
  public static GetAllDeviceContactCountQuery newInstance(
      ResolveContentQuery resolveContentQuery) {
    return new GetAllDeviceContactCountQuery(resolveContentQuery);
  }
}
