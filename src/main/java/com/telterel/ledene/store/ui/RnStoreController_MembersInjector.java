/*
 * Injects an RnStoreController and exposes injectStore and injectScheduleSyncAction as static
 * setters that the card pack and premium store injectors reuse for their subclass instances.
 * injectMembers takes one value from each of six providers and assigns them from the base class
 * outward: the event bus and the two trackers, then the request router, then the store and its
 * ScheduleSyncAction. Nothing is cached, so every injection reads the providers afresh.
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

public final class RnStoreController_MembersInjector implements MembersInjector<RnStoreController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Same type as analyticsTrackerProvider; only its place in the constructor decides that it feeds
   * injectAppTracker while the other feeds injectBusboyTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<Store> storeProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public RnStoreController_MembersInjector(Provider<EventBus> eventBusProvider,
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

  public static MembersInjector<RnStoreController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider, Provider<Store> storeProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new RnStoreController_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTracker2Provider, requestRouterProvider, storeProvider, scheduleSyncActionProvider);
  }

  @Override
  public void injectMembers(RnStoreController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    injectStore(instance, storeProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
  }

  /**
   * Sets the field directly; the subclass injectors call this with their own instances, so any
   * logic added here would apply to them as well.
   */
  public static void injectStore(RnStoreController instance, Store store) {
    instance.store = store;
  }

  /**
   * Like injectStore, it stores the value as given, null included, with no check.
   */
  public static void injectScheduleSyncAction(RnStoreController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }
}
