/*
 * Fills the injectable fields of an RnCardInfoController from five Providers. The event bus and
 * both AnalyticsTracker values go in through BaseController_MembersInjector, the request router
 * goes in through ReactController_MembersInjector, and the view model is written directly into the
 * field. Each injectMembers call asks every provider for a fresh get(), so whether controllers
 * share objects depends entirely on the providers passed in.
 */
package com.telterel.ledene.card_reader.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RnCardInfoController_MembersInjector implements MembersInjector<RnCardInfoController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Same type as analyticsTrackerProvider. Only the constructor's argument order decides which
   * tracker becomes the busboy tracker and which becomes the app tracker, so swapped arguments
   * still compile but silently swap the two.
   */
  private final Provider<AnalyticsTracker> secondAnalyticsTrackerProvider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<RnCardInfoViewModel> viewModelProvider;

  public RnCardInfoController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnCardInfoViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.secondAnalyticsTrackerProvider = secondAnalyticsTrackerProvider;
    this.requestRouterProvider = requestRouterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that matches the constructor. Its parameters must be given in the same
   * order, for the same reason as the two tracker providers above.
   */
  public static MembersInjector<RnCardInfoController> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<RnCardInfoViewModel> viewModelProvider) {
    return new RnCardInfoController_MembersInjector(eventBusProvider, analyticsTrackerProvider, secondAnalyticsTrackerProvider, requestRouterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RnCardInfoController instance) {
    // Base-class fields are filled first, then the React-level router, then this class's own
    // field, following the inheritance chain from top to bottom.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, secondAnalyticsTrackerProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so that code holding a ready view model can set the field without building a whole
   * injector. The direct field write means viewModel cannot be private.
   */
  public static void injectViewModel(RnCardInfoController instance, RnCardInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
