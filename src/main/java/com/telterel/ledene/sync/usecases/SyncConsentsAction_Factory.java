/*
 * Supplies SyncConsentsAction objects to Dagger, each built from a ConsentKeeper fetched through a
 * provider at get() time.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.common.account.ConsentKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncConsentsAction_Factory implements Factory<SyncConsentsAction> {
  private final Provider<ConsentKeeper> consentKeeperProvider;

  public SyncConsentsAction_Factory(Provider<ConsentKeeper> consentKeeperProvider) {
    this.consentKeeperProvider = consentKeeperProvider;
  }

  @Override
  public SyncConsentsAction get() {
    return newInstance(consentKeeperProvider.get());
  }

  /**
   * Static counterpart of the constructor, used to wire this factory into a graph; it performs no
   * checks, so a null provider surfaces only when get() runs.
   */
  public static SyncConsentsAction_Factory create(Provider<ConsentKeeper> consentKeeperProvider) {
    return new SyncConsentsAction_Factory(consentKeeperProvider);
  }

  public static SyncConsentsAction newInstance(ConsentKeeper consentKeeper) {
    return new SyncConsentsAction(consentKeeper);
  }
}
