/*
 * Builds a SearchNormalizer from an Android Context. get() takes a Context from the stored
 * provider and passes it to newInstance, so each call returns a new normalizer. create() wraps a
 * provider, while newInstance takes a Context directly.
 */
package com.telterel.ledene.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNormalizer_Factory implements Factory<SearchNormalizer> {
  private final Provider<Context> contextProvider;

  public SearchNormalizer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchNormalizer get() {
    return newInstance(contextProvider.get());
  }

  public static SearchNormalizer_Factory create(Provider<Context> contextProvider) {
    return new SearchNormalizer_Factory(contextProvider);
  }

  public static SearchNormalizer newInstance(Context context) {
    return new SearchNormalizer(context);
  }
}
