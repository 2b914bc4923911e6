/*
 * Sets the dependency fields on an existing BulkListController. The constructor and create only
 * store four providers. injectMembers reads each provider once per call, writes the event bus and
 * both analytics trackers through BaseController_MembersInjector, and then sets the controller's
 * own view model field.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BulkListController_MembersInjector implements MembersInjector<BulkListController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This field shares its type with appTrackerProvider, so only argument position in the
   * constructor and in create keeps the two trackers apart.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<BulkListViewModel> viewModelProvider;

  public BulkListController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<BulkListViewModel> viewModelProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BulkListController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<BulkListViewModel> viewModelProvider) {  
      return new BulkListController_MembersInjector(
          eventBusProvider, 
          busboyTrackerProvider, 
          appTrackerProvider, 
          viewModelProvider);
  }

  @Override
  public void injectMembers(BulkListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // A provider that creates instances gives each injected controller its own view model. The
    // static injectViewModel below can also set that field on its own.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BulkListController instance, BulkListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
