/*
 * Provides SaveEnabledPushNotificationsAction instances built from a preference provider and a
 * JobScheduleManager. The factory keeps one provider for each and, on every get call, resolves
 * both and passes them to newInstance, which invokes the action's constructor.
 */
package com.telterel.ledene.common.usecase.sync;

import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveEnabledPushNotificationsAction_Factory implements Factory<SaveEnabledPushNotificationsAction> {
  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<JobScheduleManager> scheduleManagerProvider;

  public SaveEnabledPushNotificationsAction_Factory(
      Provider<PreferenceProvider> preferencesProvider,
      Provider<JobScheduleManager> scheduleManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  /**
   * Preferences are resolved before the schedule manager, following argument order, and each call
   * returns a new action.
   */
  @Override
  public SaveEnabledPushNotificationsAction get() {
    return newInstance(preferencesProvider.get(), scheduleManagerProvider.get());
  }

  public static SaveEnabledPushNotificationsAction_Factory create(
      Provider<PreferenceProvider> preferencesProvider,
      Provider<JobScheduleManager> scheduleManagerProvider) {
    return new SaveEnabledPushNotificationsAction_Factory(preferencesProvider, scheduleManagerProvider);
  }

  /**
   * The parameter named preferencesProvider is already a resolved PreferenceProvider, not a javax
   * Provider, and it is passed through unchanged.
   */
  public static SaveEnabledPushNotificationsAction newInstance(
      PreferenceProvider preferencesProvider, JobScheduleManager scheduleManager) {
    return new SaveEnabledPushNotificationsAction(preferencesProvider, scheduleManager);
  }
}
