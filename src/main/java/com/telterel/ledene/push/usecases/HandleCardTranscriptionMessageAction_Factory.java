/*
 * Supplies HandleCardTranscriptionMessageAction to Dagger from five providers: a business card
 * list query, an ObjectMapper, a StringProvider, a NotificationDispatcher and a contact name
 * query. Construction is deferred, because the constructor and create only keep the providers. get
 * resolves all five in declaration order and then delegates to newInstance, which calls the
 * action's constructor. newInstance passes its parameters positionally, so their order here must
 * match the constructor signature.
 */
package com.telterel.ledene.push.usecases;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.common.usecase.contacts.GetContactNameQuery;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery;
import com.telterel.ledene.push.notifications.NotificationDispatcher;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleCardTranscriptionMessageAction_Factory implements Factory<HandleCardTranscriptionMessageAction> {
  private final Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The field is named notificationsProvider while the matching newInstance parameter is
   * notifications. Both refer to the NotificationDispatcher dependency.
   */
  private final Provider<NotificationDispatcher> notificationsProvider;

  private final Provider<GetContactNameQuery> getContactNameQueryProvider;

  public HandleCardTranscriptionMessageAction_Factory(
      Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<StringProvider> stringProvider,
      Provider<NotificationDispatcher> notificationsProvider,
      Provider<GetContactNameQuery> getContactNameQueryProvider) {
    this.getBusinessCardListQueryProvider = getBusinessCardListQueryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.stringProvider = stringProvider;
    this.notificationsProvider = notificationsProvider;
    this.getContactNameQueryProvider = getContactNameQueryProvider;
  }

  @Override
  public HandleCardTranscriptionMessageAction get() {
    // Each call yields a new action. If any provider throws, the providers after it in the
    // argument list are not queried.
    return newInstance(getBusinessCardListQueryProvider.get(), objectMapperProvider.get(),
        stringProvider.get(), notificationsProvider.get(), getContactNameQueryProvider.get());
  }

  public static HandleCardTranscriptionMessageAction_Factory create(
      Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<StringProvider> stringProvider,
      Provider<NotificationDispatcher> notificationsProvider,
      Provider<GetContactNameQuery> getContactNameQueryProvider) {
    return new HandleCardTranscriptionMessageAction_Factory(getBusinessCardListQueryProvider, objectMapperProvider, stringProvider, notificationsProvider, getContactNameQueryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the action without any
   * Provider.
   */
  public static HandleCardTranscriptionMessageAction newInstance(
      GetBusinessCardListQuery getBusinessCardListQuery, ObjectMapper objectMapper,
      StringProvider stringProvider, NotificationDispatcher notifications,
      GetContactNameQuery getContactNameQuery) {
    return new HandleCardTranscriptionMessageAction(getBusinessCardListQuery, objectMapper, stringProvider, notifications, getContactNameQuery);
  }
}
