/*
 * Supplies every injectable field of an RnCardPackStoreController, which the setter calls show is
 * an RnStoreController and therefore a ReactController. injectMembers draws one value from each of
 * seven providers and assigns them down the class hierarchy: base controller fields, the request
 * router, the store and sync action through RnStoreController_MembersInjector, and last the
 * controller's own AccountKeeper. Because the parent setters are reused instead of copied, any
 * change to how a parent field is set also applies here.
 */
package com.telterel.ledene.store.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;
import com.telterel.ledene.store.Store;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnCardPackStoreController_MembersInjector implements MembersInjector<RnCardPackStoreController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * A second AnalyticsTracker provider, told apart from analyticsTrackerProvider only by position;
   * it feeds injectAppTracker rather than injectBusboyTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<Store> storeProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  public RnCardPackStoreController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider, Provider<Store> storeProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
    this.storeProvider = storeProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.accountKeeperProvider = accountKeeperProvider;
  }

  /**
   * Argument order must match the constructor exactly; the two AnalyticsTracker providers share a
   * type, so swapping them compiles yet routes each tracker to the other field.
   */
  public static MembersInjector<RnCardPackStoreController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider, Provider<Store> storeProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    return new RnCardPackStoreController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider, storeProvider, scheduleSyncActionProvider, accountKeeperProvider);
  }

  @Override
  public void injectMembers(RnCardPackStoreController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    // RnStoreController_MembersInjector's setters take an RnStoreController, which this instance
    // satisfies; they write the store and scheduleSyncAction fields reached through the parent
    // type.
    RnStoreController_MembersInjector.injectStore(instance, storeProvider.get());
    RnStoreController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectAccountKeeper(instance, accountKeeperProvider.get());
  }

  /**
   * Stores the AccountKeeper without a null check. This field is the only one that sets this
   * injector apart from the premium store injector.
   */
  public static void injectAccountKeeper(RnCardPackStoreController instance,
      AccountKeeper accountKeeper) {
    instance.accountKeeper = accountKeeper;
  }
}
