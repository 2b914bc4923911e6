/*
 * Supplies GetDuplicateCountQuery objects built on a PreferenceProvider. The field
 * preferencesProvider is a javax Provider that yields that PreferenceProvider, and get() calls it
 * once per query before passing the result to newInstance.
 */
package com.telterel.ledene.common.usecase.assistant;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDuplicateCountQuery_Factory implements Factory<GetDuplicateCountQuery> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public GetDuplicateCountQuery_Factory(Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetDuplicateCountQuery get() {
    return newInstance(preferencesProvider.get());
  }

  public static GetDuplicateCountQuery_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new GetDuplicateCountQuery_Factory(preferencesProvider);
  }

  public static GetDuplicateCountQuery newInstance(PreferenceProvider preferences) {
    return new GetDuplicateCountQuery(preferences);
  }
}
