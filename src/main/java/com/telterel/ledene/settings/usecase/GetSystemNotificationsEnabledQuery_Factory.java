/*
 * Builds GetSystemNotificationsEnabledQuery objects around an androidx NotificationManagerCompat.
 * get() obtains the manager from the stored provider, and newInstance passes it to the query's
 * constructor.
 */
package com.telterel.ledene.settings.usecase;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSystemNotificationsEnabledQuery_Factory implements Factory<GetSystemNotificationsEnabledQuery> {
  /**
   * Yields the NotificationManagerCompat; the provider is called again on every get().
   */
  private final Provider<NotificationManagerCompat> notificationsProvider;

  public GetSystemNotificationsEnabledQuery_Factory(
      Provider<NotificationManagerCompat> notificationsProvider) {
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public GetSystemNotificationsEnabledQuery get() {
    return newInstance(notificationsProvider.get());
  }

  public static GetSystemNotificationsEnabledQuery_Factory create(
      Provider<NotificationManagerCompat> notificationsProvider) {
    return new GetSystemNotificationsEnabledQuery_Factory(notificationsProvider);
  }

  public static GetSystemNotificationsEnabledQuery newInstance(
      NotificationManagerCompat notifications) {
    return new GetSystemNotificationsEnabledQuery(notifications);
  }
}
