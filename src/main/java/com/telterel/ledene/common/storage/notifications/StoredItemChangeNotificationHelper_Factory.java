/*
 * Builds StoredItemChangeNotificationHelper objects for Dagger. The factory keeps two providers,
 * and each get() pulls one EventBus and one ScheduleSyncAction from them and passes both to the
 * helper's constructor through newInstance.
 */
package com.telterel.ledene.common.storage.notifications;

import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StoredItemChangeNotificationHelper_Factory implements Factory<StoredItemChangeNotificationHelper> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public StoredItemChangeNotificationHelper_Factory(Provider<EventBus> eventBusProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  @Override
  public StoredItemChangeNotificationHelper get() {
    // Both providers are read on every call. Whether helpers share one EventBus or
    // ScheduleSyncAction therefore depends on how those providers are scoped, not on this factory.
    return newInstance(eventBusProvider.get(), scheduleSyncActionProvider.get());
  }

  public static StoredItemChangeNotificationHelper_Factory create(
      Provider<EventBus> eventBusProvider, Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new StoredItemChangeNotificationHelper_Factory(eventBusProvider, scheduleSyncActionProvider);
  }

  public static StoredItemChangeNotificationHelper newInstance(EventBus eventBus,
      ScheduleSyncAction scheduleSyncAction) {
    return new StoredItemChangeNotificationHelper(eventBus, scheduleSyncAction);
  }
}
