/*
 * Supplies GetDabImagesQuery objects. get() fetches a ResolveContentQuery from the stored provider
 * and builds a new query around it through newInstance. No instance is cached here, so any sharing
 * has to come from whatever wraps this factory.
 */
package com.telterel.ledene.onboarding.usecase;

import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDabImagesQuery_Factory implements Factory<GetDabImagesQuery> {
  private final Provider<ResolveContentQuery> resolveContentQueryProvider;

  /**
   * The provider is kept but not called until get().
   */
  public GetDabImagesQuery_Factory(Provider<ResolveContentQuery> resolveContentQueryProvider) {
    this.resolveContentQueryProvider = resolveContentQueryProvider;
  }

  @Override
  public GetDabImagesQuery get() {
    return newInstance(resolveContentQueryProvider.get());
  }

  public static GetDabImagesQuery_Factory create(
      Provider<ResolveContentQuery> resolveContentQueryProvider) {
    return new GetDabImagesQuery_Factory(resolveContentQueryProvider);
  }

  /** Proxies {@link GetDabImagesQuery#GetDabImagesQuery(ResolveContentQuery)}. */
  public static GetDabImagesQuery newInstance(ResolveContentQuery resolveContentQuery) {
    return new GetDabImagesQuery(resolveContentQuery);
  }
}
