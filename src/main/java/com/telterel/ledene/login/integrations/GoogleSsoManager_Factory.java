/*
 * Builds GoogleSsoManager from six dependencies: an EventBus, a PreferenceProvider, an
 * AnalyticsTracker, a NetworkHelper, a StringProvider and an Android Context. The factory keeps
 * one provider for each dependency. get resolves all six in that fixed order and forwards them to
 * newInstance, which calls the constructor, so every get call creates a new manager. create and
 * the public constructor are two equivalent ways to build the factory.
 */
package com.telterel.ledene.login.integrations;

import android.content.Context;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GoogleSsoManager_Factory implements Factory<GoogleSsoManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Although its name lacks the Provider suffix, this field holds the Provider of StringProvider,
   * and get calls its get like the other five.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<Context> contextProvider;

  public GoogleSsoManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<PreferenceProvider> preferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSsoManager get() {
    // The six parameter types all differ, so an argument passed in the wrong position fails to
    // compile instead of wiring the wrong dependency.
    return newInstance(eventBusProvider.get(), preferencesProvider.get(), analyticsTrackerProvider.get(), networkHelperProvider.get(), stringProvider.get(), contextProvider.get());
  }

  public static GoogleSsoManager_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PreferenceProvider> preferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<StringProvider> stringProvider,
      Provider<Context> contextProvider) {
    return new GoogleSsoManager_Factory(eventBusProvider, preferencesProvider, analyticsTrackerProvider, networkHelperProvider, stringProvider, contextProvider);
  }

  /**
   * Lets code that already holds all six dependencies build a manager directly, without going
   * through the providers.
   */
  public static GoogleSsoManager newInstance(EventBus eventBus, PreferenceProvider preferences,
      AnalyticsTracker analyticsTracker, NetworkHelper networkHelper, StringProvider stringProvider,
      Context context) {
    return new GoogleSsoManager(eventBus, preferences, analyticsTracker, networkHelper, stringProvider, context);
  }
}
