/*
 * Fills the dependency fields of an already constructed TeamsEndedEmptyStateController for Dagger.
 * The constructor and create only store six providers and call none of them. Each injectMembers
 * call asks every provider for a value and writes it into the instance: first the event bus and
 * both analytics trackers through BaseController_MembersInjector, then the image fetcher, the
 * email intent query and the view model. The static inject methods let other code set a single
 * field without building this class.
 */
package com.telterel.ledene.contact_list.empty_states;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeamsEndedEmptyStateController_MembersInjector implements MembersInjector<TeamsEndedEmptyStateController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This field has the same type as appTrackerProvider, so the compiler cannot catch the two being
   * swapped in the constructor or in create. Parameter position alone decides which tracker lands
   * in which field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<GetEmailIntentQuery> getEmailIntentQueryProvider;

  private final Provider<TeamsEndedEmptyStateViewModel> viewModelProvider;

  public TeamsEndedEmptyStateController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<TeamsEndedEmptyStateViewModel> viewModelProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.getEmailIntentQueryProvider = getEmailIntentQueryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Gives the same result as calling the constructor, and takes the providers in the same order,
   * returned as the MembersInjector interface type.
   */
  public static MembersInjector<TeamsEndedEmptyStateController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<TeamsEndedEmptyStateViewModel> viewModelProvider) {  
      return new TeamsEndedEmptyStateController_MembersInjector(
          eventBusProvider, 
          busboyTrackerProvider, 
          appTrackerProvider, 
          imageFetcherProvider, 
          getEmailIntentQueryProvider, 
          viewModelProvider);
  }

  @Override
  public void injectMembers(TeamsEndedEmptyStateController instance) {
    // Inherited fields are set before the controller's own fields. Every get() runs at injection
    // time, so a provider that builds a new object yields a fresh one for each controller
    // injected.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectImageFetcher(instance, imageFetcherProvider.get());
    injectGetEmailIntentQuery(instance, getEmailIntentQueryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectImageFetcher(
      TeamsEndedEmptyStateController instance, ImageFetcher imageFetcher) {
    // Writes straight into the field, so the field must stay reachable from this package; making
    // it private would stop this line compiling.
    instance.imageFetcher = imageFetcher;
  }

  public static void injectGetEmailIntentQuery(
      TeamsEndedEmptyStateController instance, GetEmailIntentQuery getEmailIntentQuery) {
    instance.getEmailIntentQuery = getEmailIntentQuery;
  }

  public static void injectViewModel(
      TeamsEndedEmptyStateController instance, TeamsEndedEmptyStateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
