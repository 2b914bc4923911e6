/*
 * Builds NetworkHelper objects for Dagger around an Android ConnectivityManager, which get() pulls
 * from its provider on every call.
 */
package com.telterel.ledene.common.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelper_Factory implements Factory<NetworkHelper> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkHelper_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkHelper_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkHelper_Factory(connectivityManagerProvider);
  }

  /**
   * Lets a caller that already holds a ConnectivityManager construct a NetworkHelper without going
   * through a Provider.
   */
  public static NetworkHelper newInstance(ConnectivityManager connectivityManager) {
    return new NetworkHelper(connectivityManager);
  }
}
