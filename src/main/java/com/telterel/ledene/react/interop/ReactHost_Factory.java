/*
 * Builds ReactHost objects from an Application and an RnRequestRouter, either through the stored
 * providers or directly from values already in hand. get() defers to provideInstance, which asks
 * each provider once and constructs a new ReactHost on every call, so this factory never caches or
 * shares a host.
 */
package com.telterel.ledene.react.interop;

import android.app.Application;

import com.telterel.ledene.react.handler.RnRequestRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactHost_Factory implements Factory<ReactHost> {
  private final Provider<Application> applicationProvider;

  private final Provider<RnRequestRouter> requestRouterProvider;

  public ReactHost_Factory(Provider<Application> applicationProvider,
      Provider<RnRequestRouter> requestRouterProvider) {
    this.applicationProvider = applicationProvider;
    this.requestRouterProvider = requestRouterProvider;
  }

  @Override
  public ReactHost get() {
    return provideInstance(applicationProvider, requestRouterProvider);
  }

  /**
   * The Application is fetched before the router, matching the ReactHost constructor's parameter
   * order; a null provider fails here with a NullPointerException, not when the factory is built.
   */
  public static ReactHost provideInstance(Provider<Application> applicationProvider,
      Provider<RnRequestRouter> requestRouterProvider) {
    return new ReactHost(applicationProvider.get(), requestRouterProvider.get());
  }

  public static ReactHost_Factory create(Provider<Application> applicationProvider,
      Provider<RnRequestRouter> requestRouterProvider) {
    return new ReactHost_Factory(applicationProvider, requestRouterProvider);
  }

  public static ReactHost newReactHost(Application application, RnRequestRouter requestRouter) {
    return new ReactHost(application, requestRouter);
  }
}
