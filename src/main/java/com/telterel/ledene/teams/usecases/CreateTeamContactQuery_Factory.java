/*
 * Produces CreateTeamContactQuery objects, whose only dependency is a GetRandomUuidQuery. The
 * constructor or create stores the provider, and each get call reads it once. newInstance passes
 * the value straight to the query's constructor.
 */
package com.telterel.ledene.teams.usecases;

import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTeamContactQuery_Factory implements Factory<CreateTeamContactQuery> {
  private final Provider<GetRandomUuidQuery> getRandomUuidQueryProvider;

  public CreateTeamContactQuery_Factory(
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    this.getRandomUuidQueryProvider = getRandomUuidQueryProvider;
  }

  @Override
  public CreateTeamContactQuery get() {
    // Each call returns a new query object, since nothing here is cached.
    return newInstance(getRandomUuidQueryProvider.get());
  }

  public static CreateTeamContactQuery_Factory create(
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    return new CreateTeamContactQuery_Factory(getRandomUuidQueryProvider);
  }

  public static CreateTeamContactQuery newInstance(
      GetRandomUuidQuery getRandomUuidQuery) {
    return new CreateTeamContactQuery(getRandomUuidQuery);
  }
}
