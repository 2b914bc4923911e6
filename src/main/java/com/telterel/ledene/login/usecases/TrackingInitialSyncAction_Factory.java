/*
 * Builds TrackingInitialSyncAction for Dagger from an InitialSyncAction, an AccountKeeper and an
 * IdentityTracker. The three providers are stored on construction and queried only inside get,
 * which creates a new action via newInstance.
 */
package com.telterel.ledene.login.usecases;

import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.sync.InitialSyncAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingInitialSyncAction_Factory implements Factory<TrackingInitialSyncAction> {
  private final Provider<InitialSyncAction> initialSyncActionProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<IdentityTracker> identityTrackerProvider;

  public TrackingInitialSyncAction_Factory(Provider<InitialSyncAction> initialSyncActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<IdentityTracker> identityTrackerProvider) {
    this.initialSyncActionProvider = initialSyncActionProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.identityTrackerProvider = identityTrackerProvider;
  }

  @Override
  public TrackingInitialSyncAction get() {
    // Resolution order is sync action, account keeper, identity tracker, the order the action's
    // constructor takes them; a failure in any provider aborts before the action exists.
    return newInstance(initialSyncActionProvider.get(), accountKeeperProvider.get(), identityTrackerProvider.get());
  }

  public static TrackingInitialSyncAction_Factory create(
      Provider<InitialSyncAction> initialSyncActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<IdentityTracker> identityTrackerProvider) {
    return new TrackingInitialSyncAction_Factory(initialSyncActionProvider, accountKeeperProvider, identityTrackerProvider);
  }

  /**
   * Usable directly with resolved dependencies when no providers are involved.
   */
  public static TrackingInitialSyncAction newInstance(InitialSyncAction initialSyncAction,
      AccountKeeper accountKeeper, IdentityTracker identityTracker) {
    return new TrackingInitialSyncAction(initialSyncAction, accountKeeper, identityTracker);
  }
}
