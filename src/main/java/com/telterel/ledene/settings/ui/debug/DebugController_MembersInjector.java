/*
 * Fills a DebugController's injectable fields through Dagger's MembersInjector contract. The four
 * providers are stored at construction and read only inside injectMembers. That method pulls one
 * value from each provider and writes it onto the given controller: first the event bus and the
 * two analytics trackers through BaseController_MembersInjector, then the controller's own debug
 * preferences.
 */
package com.telterel.ledene.settings.ui.debug;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DebugController_MembersInjector implements MembersInjector<DebugController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This and appTrackerProvider share the AnalyticsTracker type, so only parameter position keeps
   * them apart; swapping the two arguments still compiles but crosses the trackers.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public DebugController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  public static MembersInjector<DebugController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider, Provider<AnalyticsTracker> appTrackerProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new DebugController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, debugPreferencesProvider);
  }

  @Override
  public void injectMembers(DebugController instance) {
    // Base-class fields are set before the subclass field; if any get() throws, the fields after
    // it stay unset.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectDebugPreferences(instance, debugPreferencesProvider.get());
  }

  public static void injectDebugPreferences(DebugController instance,
      DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }
}
