/*
 * Builds GetIntentForUriQuery objects for Dagger from five providers. get() asks each provider for
 * a value at the moment of the call and passes the values to newInstance, which calls the
 * constructor, so every get() makes a fresh query object. Whether the dependencies inside it are
 * shared depends on the providers passed in. create only wraps the providers and requests nothing
 * from them yet.
 */
package com.telterel.ledene.deeplinks;

import android.content.Context;

import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GetIntentForUriQuery_Factory implements Factory<GetIntentForUriQuery> {
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved until get()
   * runs.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ParseDeepLinkUriQuery> parseDeepLinkUriQueryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  public GetIntentForUriQuery_Factory(Provider<Context> appContextProvider,
      Provider<ParseDeepLinkUriQuery> parseDeepLinkUriQueryProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferenceProvider> preferencesProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    this.appContextProvider = appContextProvider;
    this.parseDeepLinkUriQueryProvider = parseDeepLinkUriQueryProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
  }

  @Override
  public GetIntentForUriQuery get() {
    // Providers are read in constructor parameter order: app context, deep-link parser, event bus,
    // preferences, controller intents.
    return newInstance(appContextProvider.get(), parseDeepLinkUriQueryProvider.get(), eventBusProvider.get(), preferencesProvider.get(), controllerIntentsProvider.get());
  }

  public static GetIntentForUriQuery_Factory create(
      Provider<Context> appContextProvider,
      Provider<ParseDeepLinkUriQuery> parseDeepLinkUriQueryProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferenceProvider> preferencesProvider,
      Provider<ControllerIntents> controllerIntentsProvider) {
    return new GetIntentForUriQuery_Factory(appContextProvider, parseDeepLinkUriQueryProvider, eventBusProvider, preferencesProvider, controllerIntentsProvider);
  }

  /**
   * Takes ready values instead of providers and calls the constructor directly; the arguments must
   * follow the constructor's order.
   */
  public static GetIntentForUriQuery newInstance(Context appContext,
      ParseDeepLinkUriQuery parseDeepLinkUriQuery, EventBus eventBus,
      PreferenceProvider preferences, ControllerIntents controllerIntents) {
    return new GetIntentForUriQuery(appContext, parseDeepLinkUriQuery, eventBus, preferences, controllerIntents);
  }
}
