/*
 * Builds ResizeImageAction objects from an Android Context and a GetScaleFactorQuery.
 * GetScaleFactorQuery itself also wraps a Context, so one resize action can reach a Context both
 * directly and through its scale query.
 */
package com.telterel.ledene.common.usecase.images;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResizeImageAction_Factory implements Factory<ResizeImageAction> {
  private final Provider<Context> contextProvider;

  private final Provider<GetScaleFactorQuery> scaleFactorQueryProvider;

  public ResizeImageAction_Factory(Provider<Context> contextProvider,
      Provider<GetScaleFactorQuery> scaleFactorQueryProvider) {
    this.contextProvider = contextProvider;
    this.scaleFactorQueryProvider = scaleFactorQueryProvider;
  }

  /**
   * Both providers are asked once per call, and the Context and the scale query are passed to the
   * constructor in that order.
   */
  @Override public ResizeImageAction get() {
    return new ResizeImageAction(contextProvider.get(), scaleFactorQueryProvider.get());
  }

  public static ResizeImageAction_Factory create(Provider<Context> contextProvider,
      Provider<GetScaleFactorQuery> scaleFactorQueryProvider) {
    return new ResizeImageAction_Factory(contextProvider, scaleFactorQueryProvider);
  }

  public static ResizeImageAction newInstance(Context context,
      GetScaleFactorQuery scaleFactorQuery) {
    return new ResizeImageAction(context, scaleFactorQuery);
  }
}
