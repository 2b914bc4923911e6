/*
 * Supplies HasPersonalWorkspaceQuery objects whose only dependency is a PreferenceProvider. get
 * fetches it from the stored provider and builds the query through newInstance.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasPersonalWorkspaceQuery_Factory
    implements Factory<HasPersonalWorkspaceQuery> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public HasPersonalWorkspaceQuery_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Builds a new query per call, and each one reads preferences through whatever
   * PreferenceProvider the binding yields.
   */
  @Override
  public HasPersonalWorkspaceQuery get() {
    return newInstance(preferenceProvider.get());
  }

  public static HasPersonalWorkspaceQuery_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new HasPersonalWorkspaceQuery_Factory(preferenceProvider);
  }

  /** Proxies {@link HasPersonalWorkspaceQuery#HasPersonalWorkspaceQuery(PreferenceProvider)}. */
  public static HasPersonalWorkspaceQuery newInstance(PreferenceProvider preferenceProvider) {
    return new HasPersonalWorkspaceQuery(preferenceProvider);
  }
}
