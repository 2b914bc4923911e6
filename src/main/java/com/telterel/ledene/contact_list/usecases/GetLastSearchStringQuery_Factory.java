/*
 * Builds GetLastSearchStringQuery objects by asking the stored provider for a PreferenceProvider
 * on every get() call and passing it to the query constructor through newInstance. newInstance
 * also serves callers that already hold a PreferenceProvider and need no provider at all.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSearchStringQuery_Factory implements Factory<GetLastSearchStringQuery> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public GetLastSearchStringQuery_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetLastSearchStringQuery get() {
    return newInstance(preferenceProvider.get());
  }

  public static GetLastSearchStringQuery_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new GetLastSearchStringQuery_Factory(preferenceProvider);
  }

  public static GetLastSearchStringQuery newInstance(PreferenceProvider preferenceProvider) {
    return new GetLastSearchStringQuery(preferenceProvider);
  }
}
