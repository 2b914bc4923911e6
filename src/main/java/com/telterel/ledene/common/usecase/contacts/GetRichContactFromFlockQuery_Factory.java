/*
 * Supplies GetRichContactFromFlockQuery objects from a GetFlockQuery provider: get() asks the
 * provider for a flock query on each call, and newInstance passes it to the query constructor, so
 * a new query comes back every time. create() builds the factory from a provider.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.usecase.teams.GetFlockQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRichContactFromFlockQuery_Factory implements Factory<GetRichContactFromFlockQuery> {
  private final Provider<GetFlockQuery> getFlockQueryProvider;

  public GetRichContactFromFlockQuery_Factory(Provider<GetFlockQuery> getFlockQueryProvider) {
    this.getFlockQueryProvider = getFlockQueryProvider;
  }

  @Override
  public GetRichContactFromFlockQuery get() {
    return newInstance(getFlockQueryProvider.get());
  }

  public static GetRichContactFromFlockQuery_Factory create(
      Provider<GetFlockQuery> getFlockQueryProvider) {
    return new GetRichContactFromFlockQuery_Factory(getFlockQueryProvider);
  }

  public static GetRichContactFromFlockQuery newInstance(GetFlockQuery getFlockQuery) {
    return new GetRichContactFromFlockQuery(getFlockQuery);
  }
}
