/*
 * Assembles HandleBirthdayMessageAction for Dagger from four providers: an ObjectMapper, a
 * StringProvider, and the CreateNotificationAction and DeferNotificationAction types built by the
 * neighbouring factories. create only stores the providers, so nothing is built until get runs.
 * get then resolves each dependency and hands them to newInstance, which invokes the constructor.
 * Because two of the dependencies are themselves actions, one get may also trigger construction of
 * those actions, depending on how their providers are bound.
 */
package com.telterel.ledene.push.usecases;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleBirthdayMessageAction_Factory implements Factory<HandleBirthdayMessageAction> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<CreateNotificationAction> createNotificationActionProvider;

  private final Provider<DeferNotificationAction> deferNotificationActionProvider;

  public HandleBirthdayMessageAction_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<CreateNotificationAction> createNotificationActionProvider,
      Provider<DeferNotificationAction> deferNotificationActionProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.stringProvider = stringProvider;
    this.createNotificationActionProvider = createNotificationActionProvider;
    this.deferNotificationActionProvider = deferNotificationActionProvider;
  }

  @Override
  public HandleBirthdayMessageAction get() {
    // Providers are queried in parameter order, objectMapper first and deferNotificationAction
    // last. An exception from any provider aborts the call before the constructor runs.
    return newInstance(objectMapperProvider.get(), stringProvider.get(),
        createNotificationActionProvider.get(), deferNotificationActionProvider.get());
  }

  public static HandleBirthdayMessageAction_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<StringProvider> stringProvider,
      Provider<CreateNotificationAction> createNotificationActionProvider,
      Provider<DeferNotificationAction> deferNotificationActionProvider) {
    return new HandleBirthdayMessageAction_Factory(objectMapperProvider, stringProvider, createNotificationActionProvider, deferNotificationActionProvider);
  }

  /**
   * Direct construction path that bypasses providers, for callers that already hold all four
   * dependencies. The arguments are passed positionally, so their order must match the action's
   * constructor.
   */
  public static HandleBirthdayMessageAction newInstance(ObjectMapper objectMapper,
      StringProvider stringProvider, CreateNotificationAction createNotificationAction,
      DeferNotificationAction deferNotificationAction) {
    return new HandleBirthdayMessageAction(objectMapper, stringProvider, createNotificationAction, deferNotificationAction);
  }
}
