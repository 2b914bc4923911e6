/*
 * Fills a PhotoController with an event bus and two AnalyticsTracker values through
 * BaseController_MembersInjector. Each injectMembers call resolves every provider again, so shared
 * instances depend on the providers supplied.
 */
package com.telterel.ledene.contact_view.photo;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoController_MembersInjector implements MembersInjector<PhotoController> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Same type as analyticsTrackerProvider. Its position as the third argument is what routes it to
   * the app tracker rather than the busboy tracker.
   */
  private final Provider<AnalyticsTracker> secondAnalyticsTrackerProvider;

  public PhotoController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.secondAnalyticsTrackerProvider = secondAnalyticsTrackerProvider;
  }

  public static MembersInjector<PhotoController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    return new PhotoController_MembersInjector(eventBusProvider, analyticsTrackerProvider, secondAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PhotoController instance) {
    // Only base-controller fields are written, in the same order as the other controllers'
    // injectors: event bus, busboy tracker, app tracker.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, analyticsTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, secondAnalyticsTrackerProvider.get());
  }
}
