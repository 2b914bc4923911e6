/*
 * Supplies ForceDuplicatesMergeAllSuccessAction objects for Dagger. Its only input is a
 * PreferenceProvider: get reads one from the stored provider, and newInstance passes it to the
 * action's constructor.
 */
package com.telterel.ledene.assistant.duplicates.usecases;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceDuplicatesMergeAllSuccessAction_Factory implements Factory<ForceDuplicatesMergeAllSuccessAction> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public ForceDuplicatesMergeAllSuccessAction_Factory(
      Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ForceDuplicatesMergeAllSuccessAction get() {
    // Every call builds a new action, because newInstance always uses new. Only the preferences
    // object may be shared, depending on how its binding is scoped.
    return newInstance(preferencesProvider.get());
  }

  public static ForceDuplicatesMergeAllSuccessAction_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new ForceDuplicatesMergeAllSuccessAction_Factory(preferencesProvider);
  }

  public static ForceDuplicatesMergeAllSuccessAction newInstance(PreferenceProvider preferences) {
    return new ForceDuplicatesMergeAllSuccessAction(preferences);
  }
}
