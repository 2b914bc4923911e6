/*
 * Fills IntentWrapper's two @Inject fields for Dagger. injectMembers resolves each provider and
 * assigns the result through the static helpers, the broadcast manager first, then the analytics
 * tracker. Those helpers also let other code set one field from a value it already holds, with no
 * provider.
 */
package com.telterel.ledene.util;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telterel.ledene.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentWrapper_MembersInjector implements MembersInjector<IntentWrapper> {
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public IntentWrapper_MembersInjector(Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<IntentWrapper> create(
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new IntentWrapper_MembersInjector(broadcastManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(IntentWrapper instance) {
    // The providers are consulted on every injectMembers call, so injecting the same instance
    // twice replaces both fields with whatever the providers return at that time.
    injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectBroadcastManager(IntentWrapper instance,
      LocalBroadcastManager broadcastManager) {
    // Assigning the field directly works because it has package access and this class is in
    // IntentWrapper's package.
    instance.broadcastManager = broadcastManager;
  }

  public static void injectAnalyticsTracker(IntentWrapper instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
