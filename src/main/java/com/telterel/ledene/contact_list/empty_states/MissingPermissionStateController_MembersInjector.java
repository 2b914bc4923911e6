/*
 * Fills the fields of an existing MissingPermissionStateController. The event bus and the two
 * analytics trackers go through BaseController_MembersInjector, and the AskPermissionAction is
 * written straight into the controller's own field. Each injectMembers call asks all four
 * providers once, in that order.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MissingPermissionStateController_MembersInjector implements MembersInjector<MissingPermissionStateController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Kept separate from appTrackerProvider even though both yield AnalyticsTracker, so the two
   * base-controller tracker fields can receive different instances.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<AskPermissionAction> askPermissionActionProvider;

  public MissingPermissionStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.askPermissionActionProvider = askPermissionActionProvider;
  }

  public static MembersInjector<MissingPermissionStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AskPermissionAction> askPermissionActionProvider) {
    return new MissingPermissionStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, askPermissionActionProvider);
  }

  @Override
  public void injectMembers(MissingPermissionStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectAskPermissionAction(instance, askPermissionActionProvider.get());
  }

  /**
   * Static and touches only this field, so a caller that already holds an AskPermissionAction can
   * set it without a provider. The direct write needs askPermissionAction to be visible from this
   * package.
   */
  public static void injectAskPermissionAction(MissingPermissionStateController instance,
      AskPermissionAction askPermissionAction) {
    instance.askPermissionAction = askPermissionAction;
  }
}
