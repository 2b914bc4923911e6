/*
 * Builds AssistantViewModel instances from three query providers: get() asks each provider for one
 * value and passes the three, in constructor order, to newInstance, which calls the constructor.
 * Every get() call therefore constructs a new view model, while create only wraps the providers.
 */
package com.telterel.ledene.assistant.ui;

import com.telterel.ledene.common.usecase.account.HasConsentQuery;
import com.telterel.ledene.common.usecase.assistant.GetDuplicateCountQuery;
import com.telterel.ledene.common.usecase.assistant.GetUpdateCountQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantViewModel_Factory implements Factory<AssistantViewModel> {
  private final Provider<GetDuplicateCountQuery> getDuplicateCountQueryProvider;

  private final Provider<GetUpdateCountQuery> getUpdateCountQueryProvider;

  private final Provider<HasConsentQuery> hasConsentQueryProvider;

  public AssistantViewModel_Factory(Provider<GetDuplicateCountQuery> getDuplicateCountQueryProvider,
      Provider<GetUpdateCountQuery> getUpdateCountQueryProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider) {
    this.getDuplicateCountQueryProvider = getDuplicateCountQueryProvider;
    this.getUpdateCountQueryProvider = getUpdateCountQueryProvider;
    this.hasConsentQueryProvider = hasConsentQueryProvider;
  }

  @Override
  public AssistantViewModel get() {
    // Providers are read on each call rather than at construction, so the queries are resolved
    // only when a view model is actually requested.
    return newInstance(getDuplicateCountQueryProvider.get(), getUpdateCountQueryProvider.get(), hasConsentQueryProvider.get());
  }

  public static AssistantViewModel_Factory create(
      Provider<GetDuplicateCountQuery> getDuplicateCountQueryProvider,
      Provider<GetUpdateCountQuery> getUpdateCountQueryProvider,
      Provider<HasConsentQuery> hasConsentQueryProvider) {
    return new AssistantViewModel_Factory(getDuplicateCountQueryProvider, getUpdateCountQueryProvider, hasConsentQueryProvider);
  }

  /**
   * Argument order must match the AssistantViewModel constructor: duplicate-count query,
   * update-count query, then consent query.
   */
  public static AssistantViewModel newInstance(GetDuplicateCountQuery getDuplicateCountQuery,
      GetUpdateCountQuery getUpdateCountQuery, HasConsentQuery hasConsentQuery) {
    return new AssistantViewModel(getDuplicateCountQuery, getUpdateCountQuery, hasConsentQuery);
  }
}
