/*
 * Supplies IsInSharedWorkspaceQuery objects from a single PreferenceProvider. get resolves it, and
 * newInstance calls the constructor.
 */
package com.telterel.ledene.workspaces.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsInSharedWorkspaceQuery_Factory
    implements Factory<IsInSharedWorkspaceQuery> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public IsInSharedWorkspaceQuery_Factory(Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds a new query per call, using whatever PreferenceProvider the binding yields at that
   * moment.
   */
  @Override
  public IsInSharedWorkspaceQuery get() {
    return newInstance(preferencesProvider.get());
  }

  public static IsInSharedWorkspaceQuery_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new IsInSharedWorkspaceQuery_Factory(preferencesProvider);
  }

  /** Proxies {@link IsInSharedWorkspaceQuery#IsInSharedWorkspaceQuery(PreferenceProvider)}. */
  public static IsInSharedWorkspaceQuery newInstance(PreferenceProvider preferences) {
    return new IsInSharedWorkspaceQuery(preferences);
  }
}
