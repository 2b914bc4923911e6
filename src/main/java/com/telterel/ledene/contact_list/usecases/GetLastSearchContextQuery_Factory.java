/*
 * Builds GetLastSearchContextQuery objects. Each get() call takes a PreferenceProvider from the
 * stored provider and passes it to the query constructor through newInstance, returning a new
 * query each time. create is a static shortcut for the public constructor.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSearchContextQuery_Factory implements Factory<GetLastSearchContextQuery> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public GetLastSearchContextQuery_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetLastSearchContextQuery get() {
    return newInstance(preferenceProvider.get());
  }

  public static GetLastSearchContextQuery_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new GetLastSearchContextQuery_Factory(preferenceProvider);
  }

  public static GetLastSearchContextQuery newInstance(PreferenceProvider preferenceProvider) {
    return new GetLastSearchContextQuery(preferenceProvider);
  }
}
