/*
 * Fills the injected fields of an RnAdvancedSearchResultsController as a Dagger MembersInjector.
 * Six providers are stored at construction, and injectMembers takes one value from each. It sets
 * them from the most general layer down: base controller fields, then the React request router,
 * then the two query objects this class declares. The two query setters are public static, so any
 * code holding an instance and the values can set those fields without building the injector.
 */
package com.telterel.ledene.advanced_search.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RnAdvancedSearchResultsController_MembersInjector implements MembersInjector<RnAdvancedSearchResultsController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Shares its type with analyticsTrackerProvider, and only position separates them; this one
  // supplies the app tracker.
  private final Provider<AnalyticsTracker> analyticsTracker2Provider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  private final Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private final Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider;

  public RnAdvancedSearchResultsController_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.requestRouterProvider = requestRouterProvider;
    this.getUabContactForClusterQueryProvider = getUabContactForClusterQueryProvider;
    this.getContactActivityIntentQueryProvider = getContactActivityIntentQueryProvider;
  }

  public static MembersInjector<RnAdvancedSearchResultsController> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTracker2Provider,
      Provider<RnRequestRouter> requestRouterProvider,
      Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider,
      Provider<GetContactActivityIntentQuery> getContactActivityIntentQueryProvider) {
    return new RnAdvancedSearchResultsController_MembersInjector(
        eventBusProvider,
        analyticsTrackerProvider,
        analyticsTracker2Provider,
        requestRouterProvider,
        getUabContactForClusterQueryProvider,
        getContactActivityIntentQueryProvider);
  }

  // Each provider's get is called exactly once per call to this method. Calling it again on the
  // same instance overwrites every field with whatever the providers hand out at that time.
  @Override
  public void injectMembers(RnAdvancedSearchResultsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, analyticsTracker2Provider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, requestRouterProvider.get());
    // The two fields declared by this class are set last, after the inherited ones, through the
    // same static helpers other callers can use.
    injectGetUabContactForClusterQuery(instance, getUabContactForClusterQueryProvider.get());
    injectGetContactActivityIntentQuery(instance, getContactActivityIntentQueryProvider.get());
  }

  // Writes straight to the field, so that field cannot be private and this class must stay in the
  // controller's package. No null check is made on either argument.
  public static void injectGetUabContactForClusterQuery(
      RnAdvancedSearchResultsController instance,
      GetUabContactForClusterQuery getUabContactForClusterQuery) {
    instance.getUabContactForClusterQuery = getUabContactForClusterQuery;
  }

  // Same direct field write as the helper above, here for the intent query.
  public static void injectGetContactActivityIntentQuery(
      RnAdvancedSearchResultsController instance,
      GetContactActivityIntentQuery getContactActivityIntentQuery) {
    instance.getContactActivityIntentQuery = getContactActivityIntentQuery;
  }
}
