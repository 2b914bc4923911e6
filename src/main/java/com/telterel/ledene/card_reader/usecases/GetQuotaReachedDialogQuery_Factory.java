/*
 * Builds GetQuotaReachedDialogQuery objects, each wrapping a GetQuotaReachedDialogTypeQuery drawn
 * from the stored provider. create stores the provider, and every get() builds a new query.
 */
package com.telterel.ledene.card_reader.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuotaReachedDialogQuery_Factory implements Factory<GetQuotaReachedDialogQuery> {
  /**
   * This provider is called only inside get(), so no type query is built until a dialog query is
   * requested.
   */
  private final Provider<GetQuotaReachedDialogTypeQuery> getCardQuotaReachedDialogTypeQueryProvider;

  public GetQuotaReachedDialogQuery_Factory(
      Provider<GetQuotaReachedDialogTypeQuery> getCardQuotaReachedDialogTypeQueryProvider) {
    this.getCardQuotaReachedDialogTypeQueryProvider = getCardQuotaReachedDialogTypeQueryProvider;
  }

  @Override
  public GetQuotaReachedDialogQuery get() {
    return newInstance(getCardQuotaReachedDialogTypeQueryProvider.get());
  }

  public static GetQuotaReachedDialogQuery_Factory create(
      Provider<GetQuotaReachedDialogTypeQuery> getCardQuotaReachedDialogTypeQueryProvider) {
    return new GetQuotaReachedDialogQuery_Factory(getCardQuotaReachedDialogTypeQueryProvider);
  }

  public static GetQuotaReachedDialogQuery newInstance(
      GetQuotaReachedDialogTypeQuery getQuotaReachedDialogTypeQuery) {
    return new GetQuotaReachedDialogQuery(getQuotaReachedDialogTypeQuery);
  }
}
