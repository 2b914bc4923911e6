/*
 * Fills the analytics tracker and event bus fields of a SignSuccessDialog. injectMembers pulls a
 * fresh value from each provider on every call. The static inject methods set a single field from
 * a value the caller already has.
 */
package com.telterel.ledene.login.ui;

import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SignSuccessDialog_MembersInjector implements MembersInjector<SignSuccessDialog> {
  private final Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public SignSuccessDialog_MembersInjector(
      Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SignSuccessDialog> create(
      Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    return new SignSuccessDialog_MembersInjector(
        appAnalyticsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SignSuccessDialog instance) {
    // The providers are queried again on each call. Whether two dialogs share one tracker or bus
    // therefore depends only on how those providers are bound.
    instance.appAnalyticsTracker = appAnalyticsTrackerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAppAnalyticsTracker(SignSuccessDialog instance, AppAnalyticsTracker appAnalyticsTracker) {
    instance.appAnalyticsTracker = appAnalyticsTracker;
  }

  /**
   * Plain assignment with no check, so passing null leaves the field null.
   */
  public static void injectEventBus(SignSuccessDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
