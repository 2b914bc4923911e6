/*
 * Fills the fields of an existing SigExDisabledStateController. The event bus and both analytics
 * trackers go through BaseController_MembersInjector, then its SigExDisabledStateViewModel and
 * ControllerIntents are set. injectMembers draws one value from each provider per call, base
 * fields first.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SigExDisabledStateController_MembersInjector implements MembersInjector<SigExDisabledStateController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * Resolved again on every injectMembers call, so whether controllers share one
   * SigExDisabledStateViewModel depends on how this provider is scoped, not on this class.
   */
  private final Provider<SigExDisabledStateViewModel> viewModelProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public SigExDisabledStateController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SigExDisabledStateViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<SigExDisabledStateController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SigExDisabledStateViewModel> viewModelProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new SigExDisabledStateController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(SigExDisabledStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * Static setters like this one and injectControllerIntents let a caller holding the dependency
   * set a single field without building the injector. Both write the fields directly, so those
   * fields must stay visible in this package.
   */
  public static void injectViewModel(SigExDisabledStateController instance,
      SigExDisabledStateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectControllerIntents(SigExDisabledStateController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
