/*
 * Builds SaveContactPhotoAction objects from five dependencies: external storage, a random UUID
 * query, a resize action, a scale factor query and an Android Context. Each has its own provider
 * field, and get(), create() and newInstance() pass them in that same fixed order. The resize
 * action also takes a GetScaleFactorQuery and a Context, so a photo action can reach both of those
 * twice.
 */
package com.telterel.ledene.common.usecase.images;

import android.content.Context;

import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveContactPhotoAction_Factory implements Factory<SaveContactPhotoAction> {
  /**
   * Unlike the other four fields, this name lacks a Provider suffix, yet it still holds a provider
   * of ExternalStorageProvider, not the storage object itself.
   */
  private final Provider<ExternalStorageProvider> externalStorageProvider;

  private final Provider<GetRandomUuidQuery> uuidQueryProvider;

  private final Provider<ResizeImageAction> resizeImageActionProvider;

  private final Provider<GetScaleFactorQuery> getScaleFactorQueryProvider;

  private final Provider<Context> contextProvider;

  public SaveContactPhotoAction_Factory(Provider<ExternalStorageProvider> externalStorageProvider,
      Provider<GetRandomUuidQuery> uuidQueryProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<GetScaleFactorQuery> getScaleFactorQueryProvider,
      Provider<Context> contextProvider) {
    this.externalStorageProvider = externalStorageProvider;
    this.uuidQueryProvider = uuidQueryProvider;
    this.resizeImageActionProvider = resizeImageActionProvider;
    this.getScaleFactorQueryProvider = getScaleFactorQueryProvider;
    this.contextProvider = contextProvider;
  }

  @Override public SaveContactPhotoAction get() {
    // Providers are resolved left to right, so if one throws, the ones after it are not asked and
    // no action is built.
    return new SaveContactPhotoAction(externalStorageProvider.get(), uuidQueryProvider.get(), resizeImageActionProvider.get(), getScaleFactorQueryProvider.get(), contextProvider.get());
  }

  public static SaveContactPhotoAction_Factory create(
      Provider<ExternalStorageProvider> externalStorageProvider,
      Provider<GetRandomUuidQuery> uuidQueryProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<GetScaleFactorQuery> getScaleFactorQueryProvider,
      Provider<Context> contextProvider) {
    return new SaveContactPhotoAction_Factory(externalStorageProvider, uuidQueryProvider, resizeImageActionProvider, getScaleFactorQueryProvider, contextProvider);
  }

  public static SaveContactPhotoAction newInstance(
      ExternalStorageProvider externalStorageProvider, GetRandomUuidQuery uuidQuery,
      ResizeImageAction resizeImageAction, GetScaleFactorQuery getScaleFactorQuery,
      Context context) {
    return new SaveContactPhotoAction(externalStorageProvider, uuidQuery, resizeImageAction, getScaleFactorQuery, context);
  }
}
