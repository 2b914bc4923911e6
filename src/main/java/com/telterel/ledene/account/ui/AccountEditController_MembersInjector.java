/*
 * Injects AccountEditController's six dependencies from providers held since construction. The
 * event bus and the two analytics trackers are set through BaseController_MembersInjector's static
 * setters. The view model, image fetcher and controller intents go through this class's own
 * setters, which write the controller's fields directly. injectMembers calls get() on each
 * provider once per injection, in that order.
 */
package com.telterel.ledene.account.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountEditController_MembersInjector implements MembersInjector<AccountEditController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This field and the next share the AnalyticsTracker type and are told apart only by position:
   * the second constructor argument fills busboyTracker and the third fills appTracker, so
   * swapping them compiles and silently swaps the trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public AccountEditController_MembersInjector(Provider<EventBus> eventBusProvider,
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

  public static MembersInjector<AccountEditController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<AccountViewModel> viewModelProvider, Provider<ImageFetcher> imageFetcherProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    // Passes the providers through in constructor order; the two tracker providers must stay in
    // busboy-then-app order.
    return new AccountEditController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, imageFetcherProvider, controllerIntentsProvider);
  }

  @Override
  public void injectMembers(AccountEditController instance) {
    // The base-class setters run before the controller's own fields are set.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    // A fresh get() here means the view model is whatever the provider yields at injection time,
    // not one shared by this injector.
    injectViewModel(instance, viewModelProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectControllerIntents(instance, controllerIntentsProvider.get());
  }

  public static void injectViewModel(AccountEditController instance,
      AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageFetcher(AccountEditController instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static void injectControllerIntents(AccountEditController instance,
      ControllerIntents controllerIntents) {
    instance.controllerIntents = controllerIntents;
  }
}
