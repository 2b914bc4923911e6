/*
 * Builds a DeviceContactUploadJobStatusTracker from a PreferenceProvider, either through get(),
 * which pulls the preferences from the held provider when called, or through the static
 * newInstance when the caller already has the preferences.
 */
package com.telterel.ledene.sync.device_contacts;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceContactUploadJobStatusTracker_Factory
    implements Factory<DeviceContactUploadJobStatusTracker> {
  private final Provider<PreferenceProvider> preferencesProvider;

  public DeviceContactUploadJobStatusTracker_Factory(
      Provider<PreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceContactUploadJobStatusTracker get() {
    // The provider is queried only here, once on each get(), and not when the factory itself is
    // built.
    return newInstance(preferencesProvider.get());
  }

  public static DeviceContactUploadJobStatusTracker_Factory create(
      Provider<PreferenceProvider> preferencesProvider) {
    return new DeviceContactUploadJobStatusTracker_Factory(preferencesProvider);
  }

  public static DeviceContactUploadJobStatusTracker newInstance(PreferenceProvider preferences) {
    return new DeviceContactUploadJobStatusTracker(preferences);
  }
}
