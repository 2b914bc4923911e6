/*
 * Builds GetAttributionDataAction for Dagger from providers of a Context and a
 * ParseReferrerDetailsQuery, resolving both only when get is called. Each get returns a new action
 * through newInstance, so whether the two dependencies are shared depends on how the providers are
 * scoped.
 */
package com.telterel.ledene.login.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAttributionDataAction_Factory implements Factory<GetAttributionDataAction> {
  private final Provider<Context> contextProvider;

  private final Provider<ParseReferrerDetailsQuery> parseReferrerDetailsQueryProvider;

  public GetAttributionDataAction_Factory(Provider<Context> contextProvider,
      Provider<ParseReferrerDetailsQuery> parseReferrerDetailsQueryProvider) {
    this.contextProvider = contextProvider;
    this.parseReferrerDetailsQueryProvider = parseReferrerDetailsQueryProvider;
  }

  @Override
  public GetAttributionDataAction get() {
    // The context provider is asked first, then the query provider, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), parseReferrerDetailsQueryProvider.get());
  }

  public static GetAttributionDataAction_Factory create(
      Provider<Context> contextProvider,
      Provider<ParseReferrerDetailsQuery> parseReferrerDetailsQueryProvider) {
    return new GetAttributionDataAction_Factory(contextProvider, parseReferrerDetailsQueryProvider);
  }

  public static GetAttributionDataAction newInstance(Context context,
      ParseReferrerDetailsQuery parseReferrerDetailsQuery) {
    return new GetAttributionDataAction(context, parseReferrerDetailsQuery);
  }
}
