/*
 * Supplies LoadBase64FromPathAction instances by pairing a file-lookup query with a Base64
 * encoding action, each taken from its own provider only when get() is called.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.common.usecase.system.EncodeToBase64Action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBase64FromPathAction_Factory implements Factory<LoadBase64FromPathAction> {
  private final Provider<GetFileForPathQuery> fileForPathQueryProvider;

  private final Provider<EncodeToBase64Action> convertToBase64ActionProvider;

  public LoadBase64FromPathAction_Factory(Provider<GetFileForPathQuery> fileForPathQueryProvider,
      Provider<EncodeToBase64Action> convertToBase64ActionProvider) {
    this.fileForPathQueryProvider = fileForPathQueryProvider;
    this.convertToBase64ActionProvider = convertToBase64ActionProvider;
  }

  @Override
  public LoadBase64FromPathAction get() {
    // Both providers are asked on every call, so each result is a new LoadBase64FromPathAction,
    // and its two collaborators are shared between calls only if their bindings make them so.
    return newInstance(fileForPathQueryProvider.get(), convertToBase64ActionProvider.get());
  }

  public static LoadBase64FromPathAction_Factory create(Provider<GetFileForPathQuery> fileForPathQueryProvider,
      Provider<EncodeToBase64Action> convertToBase64ActionProvider) {
    return new LoadBase64FromPathAction_Factory(fileForPathQueryProvider, convertToBase64ActionProvider);
  }

  /**
   * Callers that already hold both collaborators can build the action here without providers, and
   * get() also goes through this method.
   */
  public static LoadBase64FromPathAction newInstance(GetFileForPathQuery fileForPathQuery,
      EncodeToBase64Action convertToBase64Action) {
    return new LoadBase64FromPathAction(fileForPathQuery, convertToBase64Action);
  }
}
