/*
 * Supplies HasConsentQuery objects: get() reads a ConsentKeeper from the stored provider and hands
 * it to the constructor through newInstance, so each call yields a new query built around whatever
 * keeper the provider returns at that moment.
 */
package com.telterel.ledene.common.usecase.account;

import com.telterel.ledene.common.account.ConsentKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasConsentQuery_Factory implements Factory<HasConsentQuery> {
  private final Provider<ConsentKeeper> consentKeeperProvider;

  public HasConsentQuery_Factory(Provider<ConsentKeeper> consentKeeperProvider) {
    this.consentKeeperProvider = consentKeeperProvider;
  }

  @Override
  public HasConsentQuery get() {
    return newInstance(consentKeeperProvider.get());
  }

  public static HasConsentQuery_Factory create(Provider<ConsentKeeper> consentKeeperProvider) {
    return new HasConsentQuery_Factory(consentKeeperProvider);
  }

  public static HasConsentQuery newInstance(ConsentKeeper consentKeeper) {
    return new HasConsentQuery(consentKeeper);
  }
}
