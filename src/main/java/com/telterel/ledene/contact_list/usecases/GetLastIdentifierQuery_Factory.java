/*
 * Builds GetLastIdentifierQuery objects from a PreferenceProvider provider. Each get() call
 * fetches one PreferenceProvider and hands it to the query constructor through newInstance. The
 * last-search-context and last-search-string query factories in this package use the same wiring.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastIdentifierQuery_Factory implements Factory<GetLastIdentifierQuery> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public GetLastIdentifierQuery_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetLastIdentifierQuery get() {
    return newInstance(preferenceProvider.get());
  }

  public static GetLastIdentifierQuery_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new GetLastIdentifierQuery_Factory(preferenceProvider);
  }

  public static GetLastIdentifierQuery newInstance(PreferenceProvider preferenceProvider) {
    return new GetLastIdentifierQuery(preferenceProvider);
  }
}
