/*
 * Supplies DeferNotificationAction objects to Dagger from providers of a Context and an
 * AlarmManager, resolving both only when get is called. newInstance is the plain constructor path,
 * usable without any providers.
 */
package com.telterel.ledene.push.usecases;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferNotificationAction_Factory implements Factory<DeferNotificationAction> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public DeferNotificationAction_Factory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public DeferNotificationAction get() {
    // Java evaluates arguments left to right, so the Context provider is always queried before the
    // AlarmManager provider. A null provider field fails here with a NullPointerException, not
    // when the factory is constructed.
    return newInstance(contextProvider.get(), alarmManagerProvider.get());
  }

  public static DeferNotificationAction_Factory create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new DeferNotificationAction_Factory(contextProvider, alarmManagerProvider);
  }

  public static DeferNotificationAction newInstance(Context context, AlarmManager alarmManager) {
    return new DeferNotificationAction(context, alarmManager);
  }
}
