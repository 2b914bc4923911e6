/*
 * Fills a WelcomeController's dependencies. The event bus and both analytics trackers are set
 * through BaseController_MembersInjector's static helpers, so the base controller's fields are
 * written the same way for every controller. Only authKeeper is assigned here directly. The two
 * AnalyticsTracker providers share one type, so their position in the constructor and in create
 * decides which tracker lands in which field.
 */
package com.telterel.ledene.login.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WelcomeController_MembersInjector implements MembersInjector<WelcomeController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same type as appTrackerProvider. Swapping the two arguments would swap the trackers
   * without any compile error.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  public WelcomeController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AuthKeeper> authKeeperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.authKeeperProvider = authKeeperProvider;
  }

  public static MembersInjector<WelcomeController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AuthKeeper> authKeeperProvider) {
    return new WelcomeController_MembersInjector(
        eventBusProvider, busboyTrackerProvider, appTrackerProvider, authKeeperProvider);
  }

  @Override
  public void injectMembers(WelcomeController instance) {
    // Fields inherited from the base controller are set first, then the one field this controller
    // adds.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    instance.authKeeper = authKeeperProvider.get();
  }

  /**
   * Sets only authKeeper, leaving the inherited fields untouched.
   */
  public static void injectAuthKeeper(WelcomeController instance, AuthKeeper authKeeper) {
    instance.authKeeper = authKeeper;
  }
}
