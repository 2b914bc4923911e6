/*
 * Supplies RefreshCardContactAction instances from a SaveFcContactAction and a
 * RefreshContactAction, each taken from its provider only when get() runs.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.common.usecase.contacts.RefreshContactAction;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshCardContactAction_Factory implements Factory<RefreshCardContactAction> {
  private final Provider<SaveFcContactAction> saveContactActionProvider;

  private final Provider<RefreshContactAction> refreshContactActionProvider;

  public RefreshCardContactAction_Factory(Provider<SaveFcContactAction> saveContactActionProvider,
      Provider<RefreshContactAction> refreshContactActionProvider) {
    this.saveContactActionProvider = saveContactActionProvider;
    this.refreshContactActionProvider = refreshContactActionProvider;
  }

  @Override
  public RefreshCardContactAction get() {
    // The providers are queried in constructor order, the save action first and the refresh action
    // second. Each call returns a new RefreshCardContactAction, and whether its two collaborators
    // are shared is left to their provider bindings.
    return newInstance(saveContactActionProvider.get(), refreshContactActionProvider.get());
  }

  /**
   * This static alternative to the constructor stores the providers without resolving them.
   */
  public static RefreshCardContactAction_Factory create(Provider<SaveFcContactAction> saveContactActionProvider,
      Provider<RefreshContactAction> refreshContactActionProvider) {
    return new RefreshCardContactAction_Factory(saveContactActionProvider, refreshContactActionProvider);
  }

  public static RefreshCardContactAction newInstance(SaveFcContactAction saveContactAction,
      RefreshContactAction refreshContactAction) {
    return new RefreshCardContactAction(saveContactAction, refreshContactAction);
  }
}
