/*
 * Creates SaveCompressedImageAction objects, each given an Android Context as its only constructor
 * argument.
 */
package com.telterel.ledene.common.usecase.images;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCompressedImageAction_Factory implements Factory<SaveCompressedImageAction> {
  private final Provider<Context> contextProvider;

  public SaveCompressedImageAction_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new action is created at every call, and the factory keeps nothing from one call's Context
   * lookup for the next.
   */
  @Override public SaveCompressedImageAction get() {
    return new SaveCompressedImageAction(contextProvider.get());
  }

  public static SaveCompressedImageAction_Factory create(Provider<Context> contextProvider) {
    return new SaveCompressedImageAction_Factory(contextProvider);
  }

  public static SaveCompressedImageAction newInstance(Context context) {
    return new SaveCompressedImageAction(context);
  }
}
