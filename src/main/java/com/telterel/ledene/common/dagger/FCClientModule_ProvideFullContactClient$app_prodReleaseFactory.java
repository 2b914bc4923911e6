/*
 * Builds the FullContactClient by passing FCClientModule.provideFullContactClient$app_prodRelease
 * an OkHttpClient, an ObjectMapper, a GetAccessTokenAction and two lazily resolved values: the
 * AnalyticsTracker and the ShowReauthScreenAction. The first three are resolved as soon as get()
 * runs, while the other two are wrapped with DoubleCheck.lazy so they are obtained only when they
 * are first read. The result is null-checked before it is returned.
 */
package com.telterel.ledene.common.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction;
import com.telterel.ledene.login.usecases.ShowReauthScreenAction;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FCClientModule_ProvideFullContactClient$app_prodReleaseFactory implements Factory<FullContactClient> {
  private final FCClientModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Kept as a raw provider and only turned into a Lazy in get(), so the tracker is not resolved
   * while the client is being built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GetAccessTokenAction> accessTokenActionProvider;

  /**
   * Like the tracker, this is handed on as a Lazy rather than resolved in get().
   */
  private final Provider<ShowReauthScreenAction> reauthActionProvider;

  public FCClientModule_ProvideFullContactClient$app_prodReleaseFactory(FCClientModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetAccessTokenAction> accessTokenActionProvider,
      Provider<ShowReauthScreenAction> reauthActionProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.accessTokenActionProvider = accessTokenActionProvider;
    this.reauthActionProvider = reauthActionProvider;
  }

  @Override
  public FullContactClient get() {
    // DoubleCheck.lazy wraps a provider so its first get() resolves the value and later calls
    // return that same cached value; each get() here creates new Lazy wrappers, so that caching
    // holds per client, not across clients.
    return provideFullContactClient$app_prodRelease(module, httpClientProvider.get(), objectMapperProvider.get(), DoubleCheck.lazy(analyticsTrackerProvider), accessTokenActionProvider.get(), DoubleCheck.lazy(reauthActionProvider));
  }

  public static FCClientModule_ProvideFullContactClient$app_prodReleaseFactory create(
      FCClientModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetAccessTokenAction> accessTokenActionProvider,
      Provider<ShowReauthScreenAction> reauthActionProvider) {
    return new FCClientModule_ProvideFullContactClient$app_prodReleaseFactory(module, httpClientProvider, objectMapperProvider, analyticsTrackerProvider, accessTokenActionProvider, reauthActionProvider);
  }

  public static FullContactClient provideFullContactClient$app_prodRelease(FCClientModule instance,
      OkHttpClient httpClient, ObjectMapper objectMapper,
      Lazy<AnalyticsTracker> analyticsTrackerLazy, GetAccessTokenAction accessTokenAction,
      Lazy<ShowReauthScreenAction> reauthActionLazy) {
    // The two Lazy parameters reach the module unresolved; only the module or the client it builds
    // decides when, or whether, they are read.
    return Preconditions.checkNotNullFromProvides(instance.provideFullContactClient$app_prodRelease(httpClient, objectMapper, analyticsTrackerLazy, accessTokenAction, reauthActionLazy));
  }
}
