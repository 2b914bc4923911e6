/*
 * Builds DeleteCardImagesAction objects for dependency injection by taking a GetFileForPathQuery
 * from a provider and passing it to the constructor. The provider is kept for the factory's
 * lifetime and is queried only when get() runs, not when the factory is built.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCardImagesAction_Factory implements Factory<DeleteCardImagesAction> {
  private final Provider<GetFileForPathQuery> fileForPathQueryProvider;

  public DeleteCardImagesAction_Factory(Provider<GetFileForPathQuery> fileForPathQueryProvider) {
    this.fileForPathQueryProvider = fileForPathQueryProvider;
  }

  @Override
  public DeleteCardImagesAction get() {
    return newInstance(fileForPathQueryProvider.get());
  }

  public static DeleteCardImagesAction_Factory create(Provider<GetFileForPathQuery> fileForPathQueryProvider) {
    return new DeleteCardImagesAction_Factory(fileForPathQueryProvider);
  }

  /**
   * Callers that already hold the query can use this instead of a provider, and get() goes through
   * it as well.
   */
  public static DeleteCardImagesAction newInstance(GetFileForPathQuery fileForPathQuery) {
    return new DeleteCardImagesAction(fileForPathQuery);
  }
}
