/*
 * Gives a DeferredNotificationReceiver its NotificationDispatcher under Dagger's MembersInjector
 * contract. The dependency arrives through a field assignment rather than a constructor:
 * injectMembers resolves the provider once and passes the result to injectNotificationDispatcher.
 */
package com.telterel.ledene.push.receiver;

import com.telterel.ledene.push.notifications.NotificationDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeferredNotificationReceiver_MembersInjector implements MembersInjector<DeferredNotificationReceiver> {
  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  public DeferredNotificationReceiver_MembersInjector(
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  public static MembersInjector<DeferredNotificationReceiver> create(
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new DeferredNotificationReceiver_MembersInjector(notificationDispatcherProvider);
  }

  @Override
  public void injectMembers(DeferredNotificationReceiver instance) {
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
  }

  /**
   * Plain field write with no null check; a null dispatcher passed here is stored as is.
   */
  public static void injectNotificationDispatcher(DeferredNotificationReceiver instance,
      NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }
}
