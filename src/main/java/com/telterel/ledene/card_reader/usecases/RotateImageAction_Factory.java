/*
 * Builds RotateImageAction objects from an Android Context and a NewPhotoPathQuery. create keeps
 * both providers, and get() asks each for a value on every call and passes them to newInstance.
 * Every call returns a new action holding whatever Context the provider supplies.
 */
package com.telterel.ledene.card_reader.usecases;

import android.content.Context;

import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RotateImageAction_Factory implements Factory<RotateImageAction> {
  private final Provider<Context> contextProvider;

  private final Provider<NewPhotoPathQuery> newPhotoPathQueryProvider;

  public RotateImageAction_Factory(Provider<Context> contextProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider) {
    this.contextProvider = contextProvider;
    this.newPhotoPathQueryProvider = newPhotoPathQueryProvider;
  }

  @Override
  public RotateImageAction get() {
    return newInstance(contextProvider.get(), newPhotoPathQueryProvider.get());
  }

  public static RotateImageAction_Factory create(Provider<Context> contextProvider,
      Provider<NewPhotoPathQuery> newPhotoPathQueryProvider) {
    return new RotateImageAction_Factory(contextProvider, newPhotoPathQueryProvider);
  }

  /**
   * The Context comes first and the photo-path query second, as the constructor expects. Callers
   * that already hold both can build the action here without providers.
   */
  public static RotateImageAction newInstance(Context context,
      NewPhotoPathQuery newPhotoPathQuery) {
    return new RotateImageAction(context, newPhotoPathQuery);
  }
}
