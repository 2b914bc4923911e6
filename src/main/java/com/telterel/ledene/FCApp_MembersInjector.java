/*
 * Sets FCApp's three injected fields from providers given at construction. injectMembers pulls one
 * value from each provider on every call, in the order tracker, crash manager, channel action. It
 * hands each value to a static setter that writes the field directly. The static setters can also
 * be called on their own with ready values. Writing the fields directly only works because FCApp
 * leaves them non-private, so making them private would break these setters.
 */
package com.telterel.ledene;

import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.push.notifications.EnsureNotificationChannelsAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCApp_MembersInjector implements MembersInjector<FCApp> {
  private final Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<EnsureNotificationChannelsAction>
      ensureNotificationChannelsExistProvider;

  public FCApp_MembersInjector(
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EnsureNotificationChannelsAction> ensureNotificationChannelsExistProvider) {
    this.appForegroundStateTrackerProvider = appForegroundStateTrackerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.ensureNotificationChannelsExistProvider = ensureNotificationChannelsExistProvider;
  }

  /**
   * Static factory that only forwards its providers to the constructor.
   */
  public static MembersInjector<FCApp> create(
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<EnsureNotificationChannelsAction> ensureNotificationChannelsExistProvider) {
    return new FCApp_MembersInjector(
        appForegroundStateTrackerProvider,
        crashlyticsManagerProvider,
        ensureNotificationChannelsExistProvider);
  }

  @Override
  public void injectMembers(FCApp instance) {
    // Each provider's get() runs once per injection, so whether the same instance comes back
    // depends on how that provider is scoped.
    injectAppForegroundStateTracker(instance, appForegroundStateTrackerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectEnsureNotificationChannelsExist(
        instance, ensureNotificationChannelsExistProvider.get());
  }

  public static void injectAppForegroundStateTracker(
      FCApp instance, AppForegroundStateTracker appForegroundStateTracker) {
    instance.appForegroundStateTracker = appForegroundStateTracker;
  }

  public static void injectCrashlyticsManager(
      FCApp instance, CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectEnsureNotificationChannelsExist(
      FCApp instance, EnsureNotificationChannelsAction ensureNotificationChannelsExist) {
    instance.ensureNotificationChannelsExist = ensureNotificationChannelsExist;
  }
}
