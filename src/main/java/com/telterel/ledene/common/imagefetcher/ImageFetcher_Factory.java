/*
 * Builds ImageFetcher objects from a NetworkHelper and a Picasso instance. They come either lazily
 * through stored providers via create and get, or directly through newInstance when the caller
 * already holds both dependencies.
 */
package com.telterel.ledene.common.imagefetcher;

import com.telterel.ledene.common.util.NetworkHelper;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageFetcher_Factory implements Factory<ImageFetcher> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Picasso> picassoProvider;

  public ImageFetcher_Factory(
      Provider<NetworkHelper> networkHelperProvider, Provider<Picasso> picassoProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Each call asks both providers again and constructs a new ImageFetcher, resolving the
   * NetworkHelper before the Picasso because Java evaluates arguments left to right.
   */
  @Override
  public ImageFetcher get() {
    return new ImageFetcher(networkHelperProvider.get(), picassoProvider.get());
  }

  public static ImageFetcher_Factory create(
      Provider<NetworkHelper> networkHelperProvider, Provider<Picasso> picassoProvider) {
    return new ImageFetcher_Factory(networkHelperProvider, picassoProvider);
  }

  public static ImageFetcher newInstance(NetworkHelper networkHelper, Picasso picasso) {
    return new ImageFetcher(networkHelper, picasso);
  }
}
