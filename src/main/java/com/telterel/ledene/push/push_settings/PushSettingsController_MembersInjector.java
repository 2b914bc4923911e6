/*
 * Fills in a PushSettingsController's injectable fields for Dagger. injectMembers first sets the
 * three fields inherited from the base controller, an EventBus and two AnalyticsTracker instances,
 * through BaseController_MembersInjector, then sets the controller's own PushSettingsViewModel
 * with injectViewModel. Each provider is asked once per injectMembers call.
 */
package com.telterel.ledene.push.push_settings;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PushSettingsController_MembersInjector implements MembersInjector<PushSettingsController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This and appTrackerProvider share one type, so only their position in the constructor tells
   * them apart; swapping the two arguments would still compile but put each tracker in the other's
   * field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<PushSettingsViewModel> viewModelProvider;

  public PushSettingsController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PushSettingsViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PushSettingsController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PushSettingsViewModel> viewModelProvider) {
    return new PushSettingsController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PushSettingsController instance) {
    // Base-class fields are written before the view model, so they are already in place by the
    // time the controller's own field is assigned.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PushSettingsController instance,
      PushSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
