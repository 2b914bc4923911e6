/*
 * Fills the injectable fields of a StoreController after it is constructed. Five providers are
 * stored at construction, and injectMembers pulls one value from each and assigns it. The three
 * inherited fields go through BaseController_MembersInjector and the two store-specific fields
 * through this class's static setters. The controller must already exist, so none of these fields
 * are usable inside its constructor.
 */
package com.telterel.ledene.store.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StoreController_MembersInjector implements MembersInjector<StoreController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Both tracker providers have the same type, so they are told apart only by argument position;
   * swapping busboyTrackerProvider and appTrackerProvider in a call to create would silently cross
   * the two trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<StoreViewModel> viewModelProvider;

  private final Provider<ProductPagerAdapter> pageAdapterProvider;

  public StoreController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<StoreViewModel> viewModelProvider,
      Provider<ProductPagerAdapter> pageAdapterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.pageAdapterProvider = pageAdapterProvider;
  }

  public static MembersInjector<StoreController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider, Provider<StoreViewModel> viewModelProvider,
      Provider<ProductPagerAdapter> pageAdapterProvider) {
    return new StoreController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, pageAdapterProvider);
  }

  @Override
  public void injectMembers(StoreController instance) {
    // Each injection calls get on every provider, so whether two controllers share an instance
    // depends on how the provider is scoped, not on this class.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPageAdapter(instance, pageAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires StoreController.viewModel to be non-private and
   * visible to this package.
   */
  public static void injectViewModel(StoreController instance, StoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPageAdapter(StoreController instance, ProductPagerAdapter pageAdapter) {
    instance.pageAdapter = pageAdapter;
  }
}
