/*
 * Supplies AccountKeeper objects, which take five collaborators: preferences, a client, an
 * EventBus, an AuthKeeper and a Jackson ObjectMapper. get resolves all five from the stored
 * providers at call time and builds a new keeper. create just captures the providers, and
 * newInstance constructs directly from values.
 */
package com.telterel.ledene.common.storage;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountKeeper_Factory implements Factory<AccountKeeper> {
  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<FullContactClient> clientProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the AuthKeeper passed fourth to the constructor. AuthKeeper_Factory in this package
   * can build that type from a CredentialsRepo and preferences.
   */
  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public AccountKeeper_Factory(
      Provider<PreferenceProvider> preferencesProvider,
      Provider<FullContactClient> clientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AuthKeeper> authKeeperProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.clientProvider = clientProvider;
    this.eventBusProvider = eventBusProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Each provider is queried once per call, in constructor order from the preferences to the
   * ObjectMapper. Each result is passed through to the constructor unchecked.
   */
  @Override
  public AccountKeeper get() {
    return new AccountKeeper(
        preferencesProvider.get(),
        clientProvider.get(),
        eventBusProvider.get(),
        authKeeperProvider.get(),
        objectMapperProvider.get());
  }

  public static AccountKeeper_Factory create(
      Provider<PreferenceProvider> preferencesProvider,
      Provider<FullContactClient> clientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AuthKeeper> authKeeperProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AccountKeeper_Factory(
        preferencesProvider,
        clientProvider,
        eventBusProvider,
        authKeeperProvider,
        objectMapperProvider);
  }

  public static AccountKeeper newInstance(
      PreferenceProvider preferences,
      FullContactClient client,
      EventBus eventBus,
      AuthKeeper authKeeper,
      ObjectMapper objectMapper) {
    return new AccountKeeper(preferences, client, eventBus, authKeeper, objectMapper);
  }
}
