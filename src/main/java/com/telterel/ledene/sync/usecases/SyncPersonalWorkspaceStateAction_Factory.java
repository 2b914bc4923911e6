/*
 * Builds SyncPersonalWorkspaceStateAction objects for Dagger from a PreferenceProvider and a
 * FullContactClient, each drawn from its own provider when get() runs. create wires the factory
 * from providers, and newInstance takes the resolved objects directly.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPersonalWorkspaceStateAction_Factory
    implements Factory<SyncPersonalWorkspaceStateAction> {
  /**
   * Despite its name, this field is a Provider that yields a PreferenceProvider; the action
   * receives the yielded object, not this field.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<FullContactClient> clientProvider;

  public SyncPersonalWorkspaceStateAction_Factory(
      Provider<PreferenceProvider> preferenceProvider, Provider<FullContactClient> clientProvider) {
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SyncPersonalWorkspaceStateAction get() {
    // Preferences are requested before the client, following the argument order of the action's
    // constructor.
    return newInstance(preferenceProvider.get(), clientProvider.get());
  }

  public static SyncPersonalWorkspaceStateAction_Factory create(
      Provider<PreferenceProvider> preferenceProvider, Provider<FullContactClient> clientProvider) {
    return new SyncPersonalWorkspaceStateAction_Factory(preferenceProvider, clientProvider);
  }

  public static SyncPersonalWorkspaceStateAction newInstance(
      PreferenceProvider preferenceProvider, FullContactClient client) {
    return new SyncPersonalWorkspaceStateAction(preferenceProvider, client);
  }
}
