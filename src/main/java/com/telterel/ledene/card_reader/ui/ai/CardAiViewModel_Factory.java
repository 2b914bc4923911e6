/*
 * Builds CardAiViewModel objects for Dagger. get() asks each of the two providers for a value and
 * passes them, in constructor order, to newInstance, which calls the CardAiViewModel constructor
 * directly.
 */
package com.telterel.ledene.card_reader.ui.ai;

import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiAction;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAiViewModel_Factory implements Factory<CardAiViewModel> {
  private final Provider<UploadCardAiAction> uploadCardAiActionProvider;

  private final Provider<GetRandomUuidQuery> getRandomUuidQueryProvider;

  public CardAiViewModel_Factory(Provider<UploadCardAiAction> uploadCardAiActionProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    this.uploadCardAiActionProvider = uploadCardAiActionProvider;
    this.getRandomUuidQueryProvider = getRandomUuidQueryProvider;
  }

  @Override
  public CardAiViewModel get() {
    // Each call constructs a new CardAiViewModel and calls get() on both providers again.
    return newInstance(uploadCardAiActionProvider.get(), getRandomUuidQueryProvider.get());
  }

  public static CardAiViewModel_Factory create(
      Provider<UploadCardAiAction> uploadCardAiActionProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    return new CardAiViewModel_Factory(uploadCardAiActionProvider, getRandomUuidQueryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through
   * providers.
   */
  public static CardAiViewModel newInstance(UploadCardAiAction uploadCardAiAction,
      GetRandomUuidQuery getRandomUuidQuery) {
    return new CardAiViewModel(uploadCardAiAction, getRandomUuidQuery);
  }
}
