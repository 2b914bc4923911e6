/*
 * Injects AccountReadController's six dependencies, the same set the edit controller takes, from
 * providers stored at construction. The event bus and both analytics trackers go through
 * BaseController_MembersInjector's static setters. The view model, image fetcher and controller
 * intents are written by this class's static setters. Each setter can be used alone with a ready
 * value.
 */
package com.telterel.ledene.account.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountReadController_MembersInjector implements MembersInjector<AccountReadController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Same type as appTrackerProvider below; only argument position decides which tracker field each
   * one fills, so a swapped pair would still compile.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public AccountReadController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AccountViewModel> viewModelProvider, Provider<ImageFetcher> imageFetcherProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  public static MembersInjector<AccountReadController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AccountViewModel> viewModelProvider, Provider<ImageFetcher> imageFetcherProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    // Forwards all six providers unchanged; argument order decides which field each ends up in.
    return new AccountReadController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, imageFetcherProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(AccountReadController instance) {
    // Every provider is resolved once per injectMembers call, the base-class ones first.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  /**
   * Writes the field directly, so the controller's viewModel field must not be private.
   */
  public static void injectViewModel(AccountReadController instance,
      AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageFetcher(AccountReadController instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static void injectControllerIntents(AccountReadController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
