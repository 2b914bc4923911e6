/*
 * Supplies DeviceContactFullDetailsQuery instances from a ResolveContentQuery and Android
 * Resources. get() pulls one value from each provider per call and passes both to newInstance.
 * create builds the factory from providers, and newInstance builds a query directly from values
 * the caller already has.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceContactFullDetailsQuery_Factory implements Factory<DeviceContactFullDetailsQuery> {
  private final Provider<ResolveContentQuery> resolveContentQueryProvider;

  /**
   * Android Resources are also taken through a provider, so this factory holds no Resources object
   * of its own.
   */
  private final Provider<Resources> resourcesProvider;

  public DeviceContactFullDetailsQuery_Factory(
      Provider<ResolveContentQuery> resolveContentQueryProvider,
      Provider<Resources> resourcesProvider) {
    this.resolveContentQueryProvider = resolveContentQueryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeviceContactFullDetailsQuery get() {
    // The ResolveContentQuery is obtained first and Resources second; a new query is built on
    // every call.
    return newInstance(resolveContentQueryProvider.get(), resourcesProvider.get());
  }

  public static DeviceContactFullDetailsQuery_Factory create(
      Provider<ResolveContentQuery> resolveContentQueryProvider,
      Provider<Resources> resourcesProvider) {
    return new DeviceContactFullDetailsQuery_Factory(resolveContentQueryProvider, resourcesProvider);
  }

  public static DeviceContactFullDetailsQuery newInstance(
      ResolveContentQuery resolveContentQuery, Resources resources) {
    return new DeviceContactFullDetailsQuery(resolveContentQuery, resources);
  }
}
