/*
 * Creates GetReferralDataQuery objects from a FullContactClient obtained through the stored
 * provider on every get(). newInstance does the actual constructor call and can be used directly
 * with a client already at hand.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.common.client.FullContactClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferralDataQuery_Factory implements Factory<GetReferralDataQuery> {
  private final Provider<FullContactClient> clientProvider;

  public GetReferralDataQuery_Factory(Provider<FullContactClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetReferralDataQuery get() {
    // A fresh query is built on each call, even if the provider returns the same client.
    return newInstance(clientProvider.get());
  }

  public static GetReferralDataQuery_Factory create(Provider<FullContactClient> clientProvider) {
    return new GetReferralDataQuery_Factory(clientProvider);
  }

  public static GetReferralDataQuery newInstance(FullContactClient client) {
    return new GetReferralDataQuery(client);
  }
}
