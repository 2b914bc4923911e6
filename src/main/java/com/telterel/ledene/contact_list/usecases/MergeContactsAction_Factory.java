/*
 * Supplies MergeContactsAction instances from two providers, one for a FullContactClient and one
 * for a RefreshContactAction. get() resolves both and hands them to newInstance, which passes them
 * to the constructor in that order. create() and the constructor only keep the providers, so
 * building the factory touches neither dependency.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeContactsAction_Factory implements Factory<MergeContactsAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<RefreshContactAction> refreshContactActionProvider;

  public MergeContactsAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<RefreshContactAction> refreshContactActionProvider) {
    this.clientProvider = clientProvider;
    this.refreshContactActionProvider = refreshContactActionProvider;
  }

  @Override
  public MergeContactsAction get() {
    // The client is resolved before the refresh action, and each call constructs a fresh
    // MergeContactsAction; whether the two dependencies are reused across calls is decided by
    // their providers.
    return newInstance(clientProvider.get(), refreshContactActionProvider.get());
  }

  public static MergeContactsAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<RefreshContactAction> refreshContactActionProvider) {
    return new MergeContactsAction_Factory(clientProvider, refreshContactActionProvider);
  }

  public static MergeContactsAction newInstance(FullContactClient client,
      RefreshContactAction refreshContactAction) {
    return new MergeContactsAction(client, refreshContactAction);
  }
}
