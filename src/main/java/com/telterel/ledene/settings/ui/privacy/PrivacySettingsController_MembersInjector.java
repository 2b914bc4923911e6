/*
 * Populates a PrivacySettingsController's injectable fields for Dagger. The seven providers are
 * stored at construction and read only in injectMembers, which calls each one once, in order, and
 * assigns the results onto the controller. The first three values go through
 * BaseController_MembersInjector's helpers for the base-controller fields. The last four go
 * through this class's static inject methods, which assign the controller's own fields directly,
 * so those fields must not be private and must be reachable from this package.
 */
package com.telterel.ledene.settings.ui.privacy;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.system.CustomTabLauncher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.settings.usecase.GetPrivacySettingsRowsQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PrivacySettingsController_MembersInjector implements MembersInjector<PrivacySettingsController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Same type as appTrackerProvider; position in the constructor is all that tells them apart, and
   * a swap would compile silently.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  /**
   * The provider is held, not a view model: each injection asks it anew, so this injector keeps no
   * view model of its own.
   */
  private final Provider<PrivacySettingsViewModel> viewModelProvider;

  private final Provider<GetPrivacySettingsRowsQuery> getPrivacySettingsRowsQueryProvider;

  private final Provider<CustomTabLauncher> tabLauncherProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public PrivacySettingsController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PrivacySettingsViewModel> viewModelProvider,
      Provider<GetPrivacySettingsRowsQuery> getPrivacySettingsRowsQueryProvider,
      Provider<CustomTabLauncher> tabLauncherProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.getPrivacySettingsRowsQueryProvider = getPrivacySettingsRowsQueryProvider;
    this.tabLauncherProvider = tabLauncherProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<PrivacySettingsController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<PrivacySettingsViewModel> viewModelProvider,
      Provider<GetPrivacySettingsRowsQuery> getPrivacySettingsRowsQueryProvider,
      Provider<CustomTabLauncher> tabLauncherProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new PrivacySettingsController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, getPrivacySettingsRowsQueryProvider, tabLauncherProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsController instance) {
    // Order matters mainly on failure: fields are written one after another, so an exception from
    // a later get() leaves the earlier fields set and the rest untouched.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGetPrivacySettingsRowsQuery(instance, getPrivacySettingsRowsQueryProvider.get());
    injectTabLauncher(instance, tabLauncherProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * Public static so a view model can be set without a provider, for instance when wiring the
   * controller by hand; it is a plain field write with no null check.
   */
  public static void injectViewModel(PrivacySettingsController instance,
      PrivacySettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGetPrivacySettingsRowsQuery(PrivacySettingsController instance,
      GetPrivacySettingsRowsQuery getPrivacySettingsRowsQuery) {
    instance.getPrivacySettingsRowsQuery = getPrivacySettingsRowsQuery;
  }

  public static void injectTabLauncher(PrivacySettingsController instance,
      CustomTabLauncher tabLauncher) {
    instance.tabLauncher = tabLauncher;
  }

  public static void injectControllerIntents(PrivacySettingsController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
