/*
 * Builds EnsureNotificationChannelsAction objects for Dagger from a NotificationManager and a
 * StringProvider. get resolves both providers on every call and passes the results to newInstance,
 * which is the only place here that calls the action's constructor; create only wraps the
 * providers in a new factory.
 */
package com.telterel.ledene.push.notifications;

import android.app.NotificationManager;

import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureNotificationChannelsAction_Factory implements Factory<EnsureNotificationChannelsAction> {
  private final Provider<NotificationManager> notificationsProvider;

  private final Provider<StringProvider> stringProvider;

  public EnsureNotificationChannelsAction_Factory(
      Provider<NotificationManager> notificationsProvider,
      Provider<StringProvider> stringProvider) {
    this.notificationsProvider = notificationsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public EnsureNotificationChannelsAction get() {
    // Arguments go in constructor order, notification manager first, so a change to the action's
    // constructor signature must be mirrored in newInstance and here.
    return newInstance(notificationsProvider.get(), stringProvider.get());
  }

  public static EnsureNotificationChannelsAction_Factory create(
      Provider<NotificationManager> notificationsProvider, Provider<StringProvider> stringProvider) {
    return new EnsureNotificationChannelsAction_Factory(notificationsProvider, stringProvider);
  }

  public static EnsureNotificationChannelsAction newInstance(NotificationManager notifications,
      StringProvider stringProvider) {
    return new EnsureNotificationChannelsAction(notifications, stringProvider);
  }
}
