/*
 * Fills the two injectable fields of a CardSyncJob, its CardQueue and its ScheduleSyncAction, from
 * providers captured at construction. injectMembers reads both providers on each call, while the
 * static setters each assign one field from a value already in hand.
 */
package com.telterel.ledene.card_reader.sync;

import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardSyncJob_MembersInjector implements MembersInjector<CardSyncJob> {
  private final Provider<CardQueue> cardQueueProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncProvider;

  public CardSyncJob_MembersInjector(
      Provider<CardQueue> cardQueueProvider, Provider<ScheduleSyncAction> scheduleSyncProvider) {
    this.cardQueueProvider = cardQueueProvider;
    this.scheduleSyncProvider = scheduleSyncProvider;
  }

  public static MembersInjector<CardSyncJob> create(
      Provider<CardQueue> cardQueueProvider, Provider<ScheduleSyncAction> scheduleSyncProvider) {
    return new CardSyncJob_MembersInjector(cardQueueProvider, scheduleSyncProvider);
  }

  @Override
  public void injectMembers(CardSyncJob instance) {
    // The queue is assigned before the sync action. Both are plain field writes, so calling this
    // again replaces them.
    instance.cardQueue = cardQueueProvider.get();
    instance.scheduleSync = scheduleSyncProvider.get();
  }

  public static void injectCardQueue(CardSyncJob instance, CardQueue cardQueue) {
    instance.cardQueue = cardQueue;
  }

  public static void injectScheduleSync(CardSyncJob instance, ScheduleSyncAction scheduleSync) {
    instance.scheduleSync = scheduleSync;
  }
}
