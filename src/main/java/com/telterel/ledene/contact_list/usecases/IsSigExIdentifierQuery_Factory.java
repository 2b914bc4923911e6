/*
 * Builds IsSigExIdentifierQuery objects for dependency injection. get() asks the stored provider
 * for an IsSigExListIdQuery and passes it to newInstance, which calls the constructor; create()
 * and the constructor only store the provider, so nothing is resolved until get() runs.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.usecase.lists.IsSigExListIdQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSigExIdentifierQuery_Factory implements Factory<IsSigExIdentifierQuery> {
  private final Provider<IsSigExListIdQuery> isSigExListIdQueryProvider;

  public IsSigExIdentifierQuery_Factory(Provider<IsSigExListIdQuery> isSigExListIdQueryProvider) {
    this.isSigExListIdQueryProvider = isSigExListIdQueryProvider;
  }

  @Override
  public IsSigExIdentifierQuery get() {
    // A new query object is built on every call; whether the wrapped IsSigExListIdQuery is shared
    // between them depends on how its provider is scoped.
    return newInstance(isSigExListIdQueryProvider.get());
  }

  public static IsSigExIdentifierQuery_Factory create(
      Provider<IsSigExListIdQuery> isSigExListIdQueryProvider) {
    return new IsSigExIdentifierQuery_Factory(isSigExListIdQueryProvider);
  }

  public static IsSigExIdentifierQuery newInstance(IsSigExListIdQuery isSigExListIdQuery) {
    return new IsSigExIdentifierQuery(isSigExListIdQuery);
  }
}
