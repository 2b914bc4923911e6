/*
 * Builds RefreshContactAction objects for Dagger, passing a FullContactClient and an
 * ImportContactAction into its constructor. get() asks both providers for a value at each call and
 * builds a new action from them, while newInstance() takes ready values and skips the providers.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshContactAction_Factory implements Factory<RefreshContactAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<ImportContactAction> importContactActionProvider;

  public RefreshContactAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<ImportContactAction> importContactActionProvider) {
    this.clientProvider = clientProvider;
    this.importContactActionProvider = importContactActionProvider;
  }

  /**
   * Each call returns a distinct RefreshContactAction, but whether the client and import action
   * are shared between calls depends on how their providers are bound.
   */
  @Override public RefreshContactAction get() {
    return new RefreshContactAction(clientProvider.get(), importContactActionProvider.get());
  }

  public static RefreshContactAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<ImportContactAction> importContactActionProvider) {
    return new RefreshContactAction_Factory(clientProvider, importContactActionProvider);
  }

  public static RefreshContactAction newInstance(FullContactClient fullContactClient,
      ImportContactAction importContactAction) {
    return new RefreshContactAction(fullContactClient, importContactAction);
  }
}
