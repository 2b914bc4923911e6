/*
 * Fills the injectable fields of an already constructed SyncSourceSettingsController from five
 * providers. injectMembers first hands the event bus and both trackers to
 * BaseController_MembersInjector, which owns the fields declared for the base controller. It then
 * sets the view model and the synced-books query through this class's own static setters. Those
 * setters can also be called directly to set one field without resolving the others.
 */
package com.telterel.ledene.settings.ui.syncsource;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SyncSourceSettingsController_MembersInjector implements MembersInjector<SyncSourceSettingsController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Has the same type as appTrackerProvider, so the two trackers are told apart only by argument
   * position in the constructor and in create. Swapping them still compiles but gives each field
   * the other tracker.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<SyncSourceSettingsViewModel> viewModelProvider;

  private final Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider;

  public SyncSourceSettingsController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SyncSourceSettingsViewModel> viewModelProvider,
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.getSyncedRwBooksQueryProvider = getSyncedRwBooksQueryProvider;
  }

  public static MembersInjector<SyncSourceSettingsController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<SyncSourceSettingsViewModel> viewModelProvider,
      Provider<GetSyncedRwBooksQuery> getSyncedRwBooksQueryProvider) {
    return new SyncSourceSettingsController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, getSyncedRwBooksQueryProvider);
  }

  /**
   * Calls get() on every provider on each call, so whether the controller receives a fresh object
   * or a shared one is decided by each provider. If a get() throws, the fields assigned before it
   * stay set on the instance.
   */
  @Override
  public void injectMembers(SyncSourceSettingsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGetSyncedRwBooksQuery(instance, getSyncedRwBooksQueryProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the controller's view
   * model null.
   */
  public static void injectViewModel(SyncSourceSettingsController instance, SyncSourceSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGetSyncedRwBooksQuery(SyncSourceSettingsController instance,
      GetSyncedRwBooksQuery getSyncedRwBooksQuery) {
    instance.getSyncedRwBooksQuery = getSyncedRwBooksQuery;
  }
}
