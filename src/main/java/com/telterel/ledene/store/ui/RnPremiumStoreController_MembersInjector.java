/*
 * Injects an RnPremiumStoreController using only setters that belong to parent injectors; it sets
 * no field beyond those RnStoreController_MembersInjector sets. injectMembers gets one value from
 * each of the six providers and writes them from the top down: base controller fields, the request
 * router, then the store and the sync action. It mirrors RnStoreController_MembersInjector field
 * for field, so a change to RnStoreController's injected fields needs the same change here.
 */
package com.telterel.ledene.store.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;
import com.telterel.ledene.store.Store;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnPremiumStoreController_MembersInjector implements MembersInjector<RnPremiumStoreController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Shares its type with analyticsTrackerProvider; only its position sends it to injectAppTracker
   * instead of injectBusboyTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<Store> storeProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public RnPremiumStoreController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider, Provider<Store> storeProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
    this.storeProvider = storeProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  public static MembersInjector<RnPremiumStoreController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider, Provider<Store> storeProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new RnPremiumStoreController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider, storeProvider, scheduleSyncActionProvider);
  }

  /**
   * Each call asks all six providers again and overwrites every field, and no field is skipped
   * when a provider yields null.
   */
  @Override
  public void injectMembers(RnPremiumStoreController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    // These parent setters accept this instance because RnPremiumStoreController is an
    // RnStoreController; placing them after the router follows the hierarchy from base to leaf.
    RnStoreController_MembersInjector.injectStore(instance, storeProvider.get());
    RnStoreController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
  }
}
