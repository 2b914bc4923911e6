/*
 * Supplies CreatePersonalContactQuery objects from a GetUnifiedListQuery provider and a
 * GetRandomUuidQuery provider; get() resolves both, unified list query first, and newInstance
 * passes them to the query constructor, so each call yields a new query.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePersonalContactQuery_Factory implements Factory<CreatePersonalContactQuery> {
  private final Provider<GetUnifiedListQuery> getUnifiedListQueryProvider;

  private final Provider<GetRandomUuidQuery> getRandomUuidQueryProvider;

  public CreatePersonalContactQuery_Factory(
      Provider<GetUnifiedListQuery> getUnifiedListQueryProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    this.getUnifiedListQueryProvider = getUnifiedListQueryProvider;
    this.getRandomUuidQueryProvider = getRandomUuidQueryProvider;
  }

  @Override
  public CreatePersonalContactQuery get() {
    // Both providers are asked again on every call; whether the two queries passed in are shared
    // between results is decided by those providers, not here.
    return newInstance(getUnifiedListQueryProvider.get(), getRandomUuidQueryProvider.get());
  }

  public static CreatePersonalContactQuery_Factory create(
      Provider<GetUnifiedListQuery> getUnifiedListQueryProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    return new CreatePersonalContactQuery_Factory(getUnifiedListQueryProvider, getRandomUuidQueryProvider);
  }

  public static CreatePersonalContactQuery newInstance(GetUnifiedListQuery getUnifiedListQuery,
      GetRandomUuidQuery getRandomUuidQuery) {
    // Takes the dependencies directly, so a caller holding both queries can build the query
    // without any provider.
    return new CreatePersonalContactQuery(getUnifiedListQuery, getRandomUuidQuery);
  }
}
