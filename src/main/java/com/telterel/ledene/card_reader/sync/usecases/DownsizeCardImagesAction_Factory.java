/*
 * Supplies DownsizeCardImagesAction instances by resolving a DownsizeImageAction provider at
 * request time and passing the result to the constructor.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownsizeCardImagesAction_Factory implements Factory<DownsizeCardImagesAction> {
  private final Provider<DownsizeImageAction> downsizeImageActionProvider;

  public DownsizeCardImagesAction_Factory(Provider<DownsizeImageAction> downsizeImageActionProvider) {
    this.downsizeImageActionProvider = downsizeImageActionProvider;
  }

  @Override
  public DownsizeCardImagesAction get() {
    // Each call builds a new DownsizeCardImagesAction, and whether the DownsizeImageAction inside
    // it is shared across calls depends on how its provider is bound.
    return newInstance(downsizeImageActionProvider.get());
  }

  public static DownsizeCardImagesAction_Factory create(Provider<DownsizeImageAction> downsizeImageActionProvider) {
    return new DownsizeCardImagesAction_Factory(downsizeImageActionProvider);
  }

  public static DownsizeCardImagesAction newInstance(DownsizeImageAction downsizeImageAction) {
    return new DownsizeCardImagesAction(downsizeImageAction);
  }
}
