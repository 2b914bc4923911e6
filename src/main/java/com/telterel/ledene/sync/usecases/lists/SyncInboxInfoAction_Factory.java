/*
 * Builds SyncInboxInfoAction instances for Dagger from a single InboxInfoKeeper provider, which is
 * resolved on each get() call rather than at construction.
 */
package com.telterel.ledene.sync.usecases.lists;

import com.telterel.ledene.sync.InboxInfoKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncInboxInfoAction_Factory implements Factory<SyncInboxInfoAction> {
  private final Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  public SyncInboxInfoAction_Factory(Provider<InboxInfoKeeper> inboxInfoKeeperProvider) {
    this.inboxInfoKeeperProvider = inboxInfoKeeperProvider;
  }

  /**
   * Nothing is cached here: two get() calls yield two distinct actions, and they share a keeper
   * only if the provider returns the same one.
   */
  @Override
  public SyncInboxInfoAction get() {
    return newInstance(inboxInfoKeeperProvider.get());
  }

  public static SyncInboxInfoAction_Factory create(
      Provider<InboxInfoKeeper> inboxInfoKeeperProvider) {
    return new SyncInboxInfoAction_Factory(inboxInfoKeeperProvider);
  }

  /**
   * Proxies {@link SyncInboxInfoAction#SyncInboxInfoAction(InboxInfoKeeper)}.
   */
  public static SyncInboxInfoAction newInstance(InboxInfoKeeper inboxInfoKeeper) {
    return new SyncInboxInfoAction(inboxInfoKeeper);
  }
}
