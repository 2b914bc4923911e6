/*
 * Builds GetScaleFactorQuery objects that hold an Android Context, the only input their
 * constructor takes.
 */
package com.telterel.ledene.common.usecase.images;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScaleFactorQuery_Factory implements Factory<GetScaleFactorQuery> {
  private final Provider<Context> contextProvider;

  public GetScaleFactorQuery_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public GetScaleFactorQuery get() {
    return new GetScaleFactorQuery(contextProvider.get());
  }

  public static GetScaleFactorQuery_Factory create(Provider<Context> contextProvider) {
    return new GetScaleFactorQuery_Factory(contextProvider);
  }

  /**
   * Lets a caller that already has a Context create the query directly, with no provider or
   * factory object involved.
   */
  public static GetScaleFactorQuery newInstance(Context context) {
    return new GetScaleFactorQuery(context);
  }
}
