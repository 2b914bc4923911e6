/*
 * Fills the dependency fields of an already-built FailedCardController from five Dagger providers.
 * The constructor and create only store the providers. Later, injectMembers pulls one value from
 * each provider and writes it onto the controller. The event bus and the two analytics trackers go
 * through BaseController_MembersInjector first, then the view model and image fetcher go through
 * the two static helpers declared here.
 */
package com.telterel.ledene.contact_view.failed_card;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FailedCardController_MembersInjector implements MembersInjector<FailedCardController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  /**
   * Same type as busboyTrackerProvider, so swapping the two constructor arguments still compiles
   * but puts each tracker in the other field.
   */
  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<FailedCardViewModel> viewModelProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  public FailedCardController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<FailedCardViewModel> viewModelProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  public static MembersInjector<FailedCardController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<FailedCardViewModel> viewModelProvider,
      Provider<ImageFetcher> imageFetcherProvider) {
    return new FailedCardController_MembersInjector(
        eventBusProvider, busboyTrackerProvider, appTrackerProvider, viewModelProvider, imageFetcherProvider);
  }

  /**
   * Each field is assigned right after its provider's get call, so if a provider throws partway
   * through, the earlier fields are already set and the later ones keep whatever they held before.
   */
  @Override
  public void injectMembers(FailedCardController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
  }

  /**
   * Writes the field directly, so FailedCardController.viewModel must stay reachable from this
   * package, or this line fails to compile; calling it again simply overwrites the previous view
   * model.
   */
  public static void injectViewModel(FailedCardController instance,
      FailedCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageFetcher(FailedCardController instance,
      ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }
}
