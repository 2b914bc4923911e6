/*
 * Fills in a KnownByController's dependencies after the controller is built. Each dependency is
 * read from a javax.inject Provider when injection runs. The six providers are fixed once, through
 * the constructor or the static create method. Then injectMembers sets the event bus and the two
 * analytics trackers through BaseController_MembersInjector's static helpers. It sets the view
 * model, image fetcher and initials extractor through the three static inject methods here. Each
 * of those methods can also be called on its own to set one field without any provider.
 */
package com.telterel.ledene.teams.ui.knownby;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.util.InitialsExtractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KnownByController_MembersInjector implements MembersInjector<KnownByController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Two providers have the same type, AnalyticsTracker, so only their position separates them.
   * Swapping the second and third arguments to the constructor or create would still compile, and
   * each tracker would go to the other setter.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<KnownByViewModel> viewModelProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<InitialsExtractor> initialsExtractorProvider;

  public KnownByController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<KnownByViewModel> viewModelProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<InitialsExtractor> initialsExtractorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.initialsExtractorProvider = initialsExtractorProvider;
  }

  /**
   * Does no more than call the constructor. No provider is asked for a value until injectMembers
   * runs.
   */
  public static MembersInjector<KnownByController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<KnownByViewModel> viewModelProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<InitialsExtractor> initialsExtractorProvider) {
    return new KnownByController_MembersInjector(
        eventBusProvider,
        busboyTrackerProvider,
        appTrackerProvider,
        viewModelProvider,
        imageFetcherProvider,
        initialsExtractorProvider);
  }

  /**
   * Asks every provider for a value on each call, so whether objects are shared depends on how
   * each provider was bound. The three BaseController helpers run before the view model, image
   * fetcher and initials extractor are set.
   */
  @Override
  public void injectMembers(KnownByController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectInitialsExtractor(instance, initialsExtractorProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package. The same holds for
   * imageFetcher and initialsExtractor below.
   */
  public static void injectViewModel(KnownByController instance, KnownByViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageFetcher(KnownByController instance, ImageFetcher imageFetcher) {
    instance.imageFetcher = imageFetcher;
  }

  public static void injectInitialsExtractor(
      KnownByController instance, InitialsExtractor initialsExtractor) {
    instance.initialsExtractor = initialsExtractor;
  }
}
