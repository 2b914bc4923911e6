/*
 * Supplies DownsizeImageAction instances by resolving three providers and passing their results
 * into its constructor: one resizes images, one saves compressed images and one produces new photo
 * paths. The providers are stored at construction and queried only inside get(), so building the
 * factory creates none of the dependencies. create() and the constructor are two ways to get a
 * factory, and newInstance() is the direct path when the dependencies are already in hand.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.common.usecase.images.ResizeImageAction;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownsizeImageAction_Factory implements Factory<DownsizeImageAction> {
  private final Provider<ResizeImageAction> resizeImageActionProvider;

  private final Provider<SaveCompressedImageAction> saveCompressedImageActionProvider;

  private final Provider<NewPhotoPathQuery> newPhotoPathQueryProvider;

  public DownsizeImageAction_Factory(Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<SaveCompressedImageAction> saveCompressedImageActionProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider) {
    this.resizeImageActionProvider = resizeImageActionProvider;
    this.saveCompressedImageActionProvider = saveCompressedImageActionProvider;
    this.newPhotoPathQueryProvider = newPhotoPathQueryProvider;
  }

  @Override
  public DownsizeImageAction get() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-argument order, resize first and path query last, and a new DownsizeImageAction
    // is returned each time.
    return newInstance(resizeImageActionProvider.get(), saveCompressedImageActionProvider.get(), newPhotoPathQueryProvider.get());
  }

  public static DownsizeImageAction_Factory create(Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<SaveCompressedImageAction> saveCompressedImageActionProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider) {
    return new DownsizeImageAction_Factory(resizeImageActionProvider, saveCompressedImageActionProvider, newPhotoPathQueryProvider);
  }

  public static DownsizeImageAction newInstance(ResizeImageAction resizeImageAction,
      SaveCompressedImageAction saveCompressedImageAction, NewPhotoPathQuery newPhotoPathQuery) {
    return new DownsizeImageAction(resizeImageAction, saveCompressedImageAction, newPhotoPathQuery);
  }
}
