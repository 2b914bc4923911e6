/*
 * Supplies IsInPersonalWorkspaceQuery objects from a single PreferenceProvider. get resolves it,
 * and newInstance calls the constructor.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsInPersonalWorkspaceQuery_Factory
    implements Factory<IsInPersonalWorkspaceQuery> {
  /**
   * This field is named preferencesProvider, while the sibling factories use preferenceProvider,
   * but it still holds a Provider rather than the preferences.
   */
  private final Provider<PreferenceProvider> preferencesProvider;

  public IsInPersonalWorkspaceQuery_Factory(Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds a new query per call, and a failing provider stops the call before the constructor
   * runs.
   */
  @Override
  public IsInPersonalWorkspaceQuery get() {
    return newInstance(preferencesProvider.get());
  }

  public static IsInPersonalWorkspaceQuery_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new IsInPersonalWorkspaceQuery_Factory(preferencesProvider);
  }

  /** Proxies {@link IsInPersonalWorkspaceQuery#IsInPersonalWorkspaceQuery(PreferenceProvider)}. */
  public static IsInPersonalWorkspaceQuery newInstance(PreferenceProvider preferences) {
    return new IsInPersonalWorkspaceQuery(preferences);
  }
}
