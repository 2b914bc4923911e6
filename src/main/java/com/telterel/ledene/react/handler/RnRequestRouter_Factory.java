/*
 * Assembles RnRequestRouter from six handler providers, passing each handler as a Lazy rather than
 * as a built object. Building the router therefore constructs none of the handlers.
 * DoubleCheck.lazy wraps each provider so that its handler is created on the first get() of that
 * Lazy, and the same object is returned from that Lazy afterwards. The factory stores the
 * providers in create. Every get() builds a new router with fresh Lazy wrappers, so two routers do
 * not share handler instances through these wrappers.
 */
package com.telterel.ledene.react.handler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RnRequestRouter_Factory implements Factory<RnRequestRouter> {
  /**
   * Held as a plain Provider so it can be wrapped anew for each router; fetching from it during
   * router construction would give up the deferred creation of handlers.
   */
  private final Provider<AbsRnHandler> absRnHandlerProvider;

  private final Provider<AccountHandler> accountHandlerProvider;

  private final Provider<AnalyticsRnHandler> analyticsRnHandlerProvider;

  private final Provider<HttpRnHandler> httpRnHandlerProvider;

  private final Provider<LocalSettingsRnHandler> localSettingsRnHandlerProvider;

  private final Provider<SettingsRnHandler> settingsRnHandlerProvider;

  public RnRequestRouter_Factory(Provider<AbsRnHandler> absRnHandlerProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<AnalyticsRnHandler> analyticsRnHandlerProvider,
      Provider<HttpRnHandler> httpRnHandlerProvider,
      Provider<LocalSettingsRnHandler> localSettingsRnHandlerProvider,
      Provider<SettingsRnHandler> settingsRnHandlerProvider) {
    this.absRnHandlerProvider = absRnHandlerProvider;
    this.accountHandlerProvider = accountHandlerProvider;
    this.analyticsRnHandlerProvider = analyticsRnHandlerProvider;
    this.httpRnHandlerProvider = httpRnHandlerProvider;
    this.localSettingsRnHandlerProvider = localSettingsRnHandlerProvider;
    this.settingsRnHandlerProvider = settingsRnHandlerProvider;
  }

  @Override
  public RnRequestRouter get() {
    return provideInstance(absRnHandlerProvider, accountHandlerProvider, analyticsRnHandlerProvider, httpRnHandlerProvider, localSettingsRnHandlerProvider, settingsRnHandlerProvider);
  }

  public static RnRequestRouter provideInstance(Provider<AbsRnHandler> absRnHandlerProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<AnalyticsRnHandler> analyticsRnHandlerProvider,
      Provider<HttpRnHandler> httpRnHandlerProvider,
      Provider<LocalSettingsRnHandler> localSettingsRnHandlerProvider,
      Provider<SettingsRnHandler> settingsRnHandlerProvider) {
    // A handler whose construction fails surfaces the error at the router's first get() on that
    // Lazy, not when the router is built here.
    return new RnRequestRouter(DoubleCheck.lazy(absRnHandlerProvider), DoubleCheck.lazy(accountHandlerProvider), DoubleCheck.lazy(analyticsRnHandlerProvider), DoubleCheck.lazy(httpRnHandlerProvider), DoubleCheck.lazy(localSettingsRnHandlerProvider), DoubleCheck.lazy(settingsRnHandlerProvider));
  }

  public static RnRequestRouter_Factory create(Provider<AbsRnHandler> absRnHandlerProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<AnalyticsRnHandler> analyticsRnHandlerProvider,
      Provider<HttpRnHandler> httpRnHandlerProvider,
      Provider<LocalSettingsRnHandler> localSettingsRnHandlerProvider,
      Provider<SettingsRnHandler> settingsRnHandlerProvider) {
    return new RnRequestRouter_Factory(absRnHandlerProvider, accountHandlerProvider, analyticsRnHandlerProvider, httpRnHandlerProvider, localSettingsRnHandlerProvider, settingsRnHandlerProvider);
  }

  /**
   * Accepts ready-made Lazy wrappers, so the caller decides whether handlers are shared between
   * routers.
   */
  public static RnRequestRouter newRnRequestRouter(Lazy<AbsRnHandler> absRnHandler,
      Lazy<AccountHandler> accountHandler, Lazy<AnalyticsRnHandler> analyticsRnHandler,
      Lazy<HttpRnHandler> httpRnHandler, Lazy<LocalSettingsRnHandler> localSettingsRnHandler,
      Lazy<SettingsRnHandler> settingsRnHandler) {
    return new RnRequestRouter(absRnHandler, accountHandler, analyticsRnHandler, httpRnHandler, localSettingsRnHandler, settingsRnHandler);
  }
}
