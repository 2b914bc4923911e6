/*
 * Supplies MergeDuplicatesAction objects. get reads a FullContactClient and a PreferenceProvider
 * from the stored providers and passes them through newInstance to the constructor, so each call
 * yields a new action. The static newInstance lets code that already holds both dependencies build
 * an action without providers.
 */
package com.telterel.ledene.duplicate.usecase;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeDuplicatesAction_Factory implements Factory<MergeDuplicatesAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  public MergeDuplicatesAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MergeDuplicatesAction get() {
    // The client is resolved before the preferences, which matches the constructor's parameter
    // order.
    return newInstance(clientProvider.get(), preferencesProvider.get());
  }

  public static MergeDuplicatesAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    return new MergeDuplicatesAction_Factory(clientProvider, preferencesProvider);
  }

  public static MergeDuplicatesAction newInstance(FullContactClient client,
      PreferenceProvider preferences) {
    return new MergeDuplicatesAction(client, preferences);
  }
}
