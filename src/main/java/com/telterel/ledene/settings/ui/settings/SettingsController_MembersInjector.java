/*
 * Fills the dependency fields of an already constructed SettingsController. It holds twelve
 * javax.inject providers, and injectMembers calls get() on each one and writes the result into the
 * controller. The first three values go through the static methods of
 * BaseController_MembersInjector, which covers the fields the controller inherits; the other nine
 * go through this class's own static inject methods, each of which is a single field assignment.
 * The create method only forwards its arguments to the constructor, and no provider is asked for a
 * value until injectMembers runs.
 */
package com.telterel.ledene.settings.ui.settings;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.system.CustomTabLauncher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceContactsPermissionsStatusQuery;
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;
import com.telterel.ledene.common.usecase.permissions.IsPermissionGivenQuery;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.settings.usecase.GetSettingsRowsQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger MembersInjector for SettingsController, used when the controller is created by something
 * other than the injector and only needs its fields set afterwards.
 */
public final class SettingsController_MembersInjector implements MembersInjector<SettingsController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider and appTrackerProvider have the same type, so the compiler cannot catch them
   * being swapped in the constructor or in create; only the argument position decides which
   * tracker reaches which base-class field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<SettingsViewModel> viewModelProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<CustomTabLauncher> tabLauncherProvider;

  private final Provider<AskPermissionAction> askPermissionActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<GetDeviceContactsPermissionsStatusQuery> getDeviceContactsPermissionsStatusQueryProvider;

  private final Provider<IsPermissionGivenQuery> isPermissionGivenQueryProvider;

  private final Provider<GetSettingsRowsQuery> getSettingsRowsQueryProvider;

  /**
   * Only stores the providers and calls none of them, so building this injector creates no
   * dependencies, and a provider that would fail only fails later, inside injectMembers.
   */
  public SettingsController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<SettingsViewModel> viewModelProvider,
      Provider<ImageFetcher> imageFetcherProvider, Provider<CustomTabLauncher> tabLauncherProvider,
      Provider<AskPermissionAction> askPermissionActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<GetDeviceContactsPermissionsStatusQuery> getDeviceContactsPermissionsStatusQueryProvider,
      Provider<IsPermissionGivenQuery> isPermissionGivenQueryProvider,
      Provider<GetSettingsRowsQuery> getSettingsRowsQueryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.tabLauncherProvider = tabLauncherProvider;
    this.askPermissionActionProvider = askPermissionActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.getDeviceContactsPermissionsStatusQueryProvider = getDeviceContactsPermissionsStatusQueryProvider;
    this.isPermissionGivenQueryProvider = isPermissionGivenQueryProvider;
    this.getSettingsRowsQueryProvider = getSettingsRowsQueryProvider;
  }

  /**
   * Static entry point for the injection graph; it returns the MembersInjector interface type, and
   * its argument order must match the constructor's, including the order of the two
   * AnalyticsTracker providers.
   */
  public static MembersInjector<SettingsController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<SettingsViewModel> viewModelProvider,
      Provider<ImageFetcher> imageFetcherProvider, Provider<CustomTabLauncher> tabLauncherProvider,
      Provider<AskPermissionAction> askPermissionActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<GetDeviceContactsPermissionsStatusQuery> getDeviceContactsPermissionsStatusQueryProvider,
      Provider<IsPermissionGivenQuery> isPermissionGivenQueryProvider,
      Provider<GetSettingsRowsQuery> getSettingsRowsQueryProvider) {
    return new SettingsController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, imageFetcherProvider, tabLauncherProvider, askPermissionActionProvider, controllerIntentsProvider, scheduleSyncActionProvider, getDeviceContactsPermissionsStatusQueryProvider, isPermissionGivenQueryProvider, getSettingsRowsQueryProvider);
  }

  /**
   * Each call asks every provider again, so two controllers injected in turn share a dependency
   * only if that provider's binding returns the same object.
   */
  @Override
  public void injectMembers(SettingsController instance) {
    // Inherited fields are set before the subclass's own fields, and the provider calls run top to
    // bottom; if one get() throws, the remaining fields stay unset.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // From here on the static methods below assign the controller's own fields; they reach those
    // fields directly, so the fields are not private and share this package.
    injectViewModel(instance, viewModelProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectTabLauncher(instance, tabLauncherProvider.get());
    injectAskPermissionAction(instance, askPermissionActionProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
    injectScheduleSyncAction(instance, scheduleSyncActionProvider.get());
    injectGetDeviceContactsPermissionsStatusQuery(instance, getDeviceContactsPermissionsStatusQueryProvider.get());
    injectIsPermissionGivenQuery(instance, isPermissionGivenQueryProvider.get());
    injectGetSettingsRowsQuery(instance, getSettingsRowsQueryProvider.get());
  }

  /**
   * Public static so other injectors or tests can set one field without the full set of providers;
   * it accepts any value, null included, and simply overwrites the field.
   */
  public static void injectViewModel(SettingsController instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageFetcher(SettingsController instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static void injectTabLauncher(SettingsController instance, CustomTabLauncher tabLauncher) {
    instance.tabLauncher = tabLauncher;
  }

  public static void injectAskPermissionAction(SettingsController instance,
      AskPermissionAction askPermissionAction) {
    instance.askPermissionAction = askPermissionAction;
  }

  public static void injectControllerIntents(SettingsController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }

  public static void injectScheduleSyncAction(SettingsController instance,
      ScheduleSyncAction scheduleSyncAction) {
    instance.scheduleSyncAction = scheduleSyncAction;
  }

  /**
   * Same single assignment as the other setters; the long type name is just the dependency that
   * reports the device-contacts permission status to the controller.
   */
  public static void injectGetDeviceContactsPermissionsStatusQuery(
      SettingsController instance,
      GetDeviceContactsPermissionsStatusQuery getDeviceContactsPermissionsStatusQuery) {
    instance.getDeviceContactsPermissionsStatusQuery = getDeviceContactsPermissionsStatusQuery;
  }

  public static void injectIsPermissionGivenQuery(SettingsController instance,
      IsPermissionGivenQuery isPermissionGivenQuery) {
    instance.isPermissionGivenQuery = isPermissionGivenQuery;
  }

  /**
   * Last field written by injectMembers; any new dependency of the controller needs a provider
   * field, constructor and create arguments, a line in injectMembers, and a setter like this one.
   */
  public static void injectGetSettingsRowsQuery(SettingsController instance,
      GetSettingsRowsQuery getSettingsRowsQuery) {
    instance.getSettingsRowsQuery = getSettingsRowsQuery;
  }
}
