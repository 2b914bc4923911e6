/*
 * Assembles NotificationDispatcher instances for Dagger from four dependencies: a
 * NotificationManagerCompat, a StringProvider, a TimeProvider and a CreateNotificationAction. The
 * providers are held from construction, and each get call resolves all four afresh before handing
 * them to newInstance. Whether the dispatcher shares those objects with others is decided by how
 * the providers themselves are bound, not by this factory.
 */
package com.telterel.ledene.push.notifications;

import androidx.core.app.NotificationManagerCompat;

import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.push.usecases.CreateNotificationAction;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDispatcher_Factory implements Factory<NotificationDispatcher> {
  private final Provider<NotificationManagerCompat> notificationsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<CreateNotificationAction> createNotificationActionProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public NotificationDispatcher_Factory(
      Provider<NotificationManagerCompat> notificationsProvider,
      Provider<StringProvider> stringProvider, Provider<TimeProvider> timeProvider,
      Provider<CreateNotificationAction> createNotificationActionProvider) {
    this.notificationsProvider = notificationsProvider;
    this.stringProvider = stringProvider;
    this.timeProvider = timeProvider;
    this.createNotificationActionProvider = createNotificationActionProvider;
  }

  @Override
  public NotificationDispatcher get() {
    // The four values are resolved left to right and passed by position; because all four types
    // differ, a reordering mistake here fails to compile rather than silently mixing them up.
    return newInstance(notificationsProvider.get(), stringProvider.get(), timeProvider.get(), createNotificationActionProvider.get());
  }

  public static NotificationDispatcher_Factory create(
      Provider<NotificationManagerCompat> notificationsProvider, Provider<StringProvider> stringProvider,
      Provider<TimeProvider> timeProvider,
      Provider<CreateNotificationAction> createNotificationActionProvider) {
    return new NotificationDispatcher_Factory(notificationsProvider, stringProvider, timeProvider, createNotificationActionProvider);
  }

  /**
   * Lets callers build a dispatcher from values they already hold, skipping the providers.
   */
  public static NotificationDispatcher newInstance(NotificationManagerCompat notifications,
      StringProvider stringProvider, TimeProvider timeProvider,
      CreateNotificationAction createNotificationAction) {
    return new NotificationDispatcher(notifications, stringProvider, timeProvider, createNotificationAction);
  }
}
