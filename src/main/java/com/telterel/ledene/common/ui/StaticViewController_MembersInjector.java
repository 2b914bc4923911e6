/*
 * Fills the three base-controller fields of a StaticViewController: the event bus, the busboy
 * tracker and the app tracker. Every value is pulled from its Provider once per injectMembers
 * call.
 */
package com.telterel.ledene.common.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StaticViewController_MembersInjector implements MembersInjector<StaticViewController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Shares its type with analyticsTrackerProvider. It is told apart only by its position, so it
   * must be the third constructor argument to end up as the app tracker.
   */
  private final Provider<AnalyticsTracker> secondAnalyticsTrackerProvider;

  public StaticViewController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.secondAnalyticsTrackerProvider = secondAnalyticsTrackerProvider;
  }

  public static MembersInjector<StaticViewController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    return new StaticViewController_MembersInjector(eventBusProvider, analyticsTrackerProvider, secondAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(StaticViewController instance) {
    // All three writes go through BaseController_MembersInjector, because these fields belong to
    // the base class and this controller adds none of its own.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, secondAnalyticsTrackerProvider.get());
  }
}
