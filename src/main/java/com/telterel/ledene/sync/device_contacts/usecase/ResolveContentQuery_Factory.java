/*
 * Supplies ResolveContentQuery instances bound to an Android Context, which is fetched from the
 * held provider on each get() and passed to newInstance.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveContentQuery_Factory implements Factory<ResolveContentQuery> {
  /**
   * This is the only dependency; the factory holds the provider rather than a Context itself.
   */
  private final Provider<Context> contextProvider;

  public ResolveContentQuery_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResolveContentQuery get() {
    return newInstance(contextProvider.get());
  }

  public static ResolveContentQuery_Factory create(Provider<Context> contextProvider) {
    return new ResolveContentQuery_Factory(contextProvider);
  }

  public static ResolveContentQuery newInstance(Context context) {
    return new ResolveContentQuery(context);
  }
}
