/*
 * Sets the injectable fields of an existing DeviceAddressBooksController. injectMembers first
 * fills the event bus and both analytics trackers through BaseController_MembersInjector, then the
 * view model and the AddSourceHelper declared on the controller itself. Values are drawn from the
 * providers when injectMembers runs, not when the injector is created, and each static inject
 * method sets one field on its own. The controller is built before injection, so its constructor
 * cannot rely on any of these fields.
 */
package com.telterel.ledene.settings.ui.dabs;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.source_connector.AddSourceHelper;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeviceAddressBooksController_MembersInjector implements MembersInjector<DeviceAddressBooksController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The busboy and app tracker providers have the same AnalyticsTracker type. Only their position
   * in the constructor and in create() keeps each one on its own field; the compiler would not
   * catch a swap.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<DeviceAddressBooksViewModel> viewModelProvider;

  private final Provider<AddSourceHelper> addSourceHelperProvider;

  public DeviceAddressBooksController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<DeviceAddressBooksViewModel> viewModelProvider,
      Provider<AddSourceHelper> addSourceHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.addSourceHelperProvider = addSourceHelperProvider;
  }

  public static MembersInjector<DeviceAddressBooksController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<DeviceAddressBooksViewModel> viewModelProvider,
      Provider<AddSourceHelper> addSourceHelperProvider) {
    return new DeviceAddressBooksController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, addSourceHelperProvider);
  }

  @Override
  public void injectMembers(DeviceAddressBooksController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // If this provider is a DeviceAddressBooksViewModel_Factory, each injection builds a new view
    // model together with a fresh set of its four dependencies from that factory's providers.
    injectViewModel(instance, viewModelProvider.get());
    injectAddSourceHelper(instance, addSourceHelperProvider.get());
  }

  public static void injectViewModel(DeviceAddressBooksController instance,
      DeviceAddressBooksViewModel viewModel) {
    // Plain field writes like this one need viewModel and addSourceHelper to be visible from this
    // package. Nothing is checked, so a null from a provider is stored unchanged.
    instance.viewModel = viewModel;
  }

  public static void injectAddSourceHelper(DeviceAddressBooksController instance,
      AddSourceHelper addSourceHelper) {
    instance.addSourceHelper = addSourceHelper;
  }
}
