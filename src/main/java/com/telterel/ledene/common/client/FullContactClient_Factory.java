/*
 * Assembles FullContactClient instances from an OkHttp client, a Jackson ObjectMapper, an access
 * token action and two deferred dependencies. get() resolves the HTTP client, mapper and token
 * action at once. It wraps the analytics tracker and reauth screen providers in DoubleCheck.lazy,
 * so those two are fetched only when the client first calls get() on the Lazy, and the same value
 * is returned on every later call. The client can therefore be built without first creating those
 * two objects.
 */
package com.telterel.ledene.common.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction;
import com.telterel.ledene.login.usecases.ShowReauthScreenAction;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class FullContactClient_Factory implements Factory<FullContactClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GetAccessTokenAction> getAccessTokenActionProvider;

  private final Provider<ShowReauthScreenAction> showReauthScreenProvider;

  public FullContactClient_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetAccessTokenAction> getAccessTokenActionProvider,
      Provider<ShowReauthScreenAction> showReauthScreenProvider) {
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getAccessTokenActionProvider = getAccessTokenActionProvider;
    this.showReauthScreenProvider = showReauthScreenProvider;
  }

  @Override
  public FullContactClient get() {
    // Each get() makes new Lazy wrappers, so the one-time caching holds per FullContactClient, not
    // across clients. A provider that is not scoped may therefore still yield a different tracker
    // or reauth action for each client.
    return newInstance(httpClientProvider.get(), objectMapperProvider.get(), DoubleCheck.lazy(analyticsTrackerProvider), getAccessTokenActionProvider.get(), DoubleCheck.lazy(showReauthScreenProvider));
  }

  public static FullContactClient_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetAccessTokenAction> getAccessTokenActionProvider,
      Provider<ShowReauthScreenAction> showReauthScreenProvider) {
    return new FullContactClient_Factory(httpClientProvider, objectMapperProvider, analyticsTrackerProvider, getAccessTokenActionProvider, showReauthScreenProvider);
  }

  /**
   * Takes Lazy rather than plain values for the tracker and reauth action, so anyone building a
   * client by hand must wrap those two as well.
   */
  public static FullContactClient newInstance(OkHttpClient httpClient, ObjectMapper objectMapper,
      Lazy<AnalyticsTracker> analyticsTracker, GetAccessTokenAction getAccessTokenAction,
      Lazy<ShowReauthScreenAction> showReauthScreen) {
    return new FullContactClient(httpClient, objectMapper, analyticsTracker, getAccessTokenAction, showReauthScreen);
  }
}
