/*
 * Builds CropImageAction objects. Each one gets a GetCropBoundsQuery fetched from the stored
 * provider on every get() call.
 */
package com.telterel.ledene.card_reader.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropImageAction_Factory implements Factory<CropImageAction> {
  private final Provider<GetCropBoundsQuery> getCropBoundsQueryProvider;

  public CropImageAction_Factory(Provider<GetCropBoundsQuery> getCropBoundsQueryProvider) {
    this.getCropBoundsQueryProvider = getCropBoundsQueryProvider;
  }

  @Override
  public CropImageAction get() {
    return newInstance(getCropBoundsQueryProvider.get());
  }

  public static CropImageAction_Factory create(
      Provider<GetCropBoundsQuery> getCropBoundsQueryProvider) {
    return new CropImageAction_Factory(getCropBoundsQueryProvider);
  }

  /**
   * Direct constructor call, shared by get() and by callers that already hold a
   * GetCropBoundsQuery. Each call returns a new action.
   */
  public static CropImageAction newInstance(GetCropBoundsQuery getCropBoundsQuery) {
    return new CropImageAction(getCropBoundsQuery);
  }
}
