/*
 * Supplies IsConsentImplicitlyDeniedQuery objects around a ConsentKeeper, the same keeper type
 * that HasConsentQuery_Factory uses. The factory keeps only the provider, and get() fetches the
 * keeper on each call rather than once at construction. As a result, a new query is returned every
 * time.
 */
package com.telterel.ledene.common.usecase.account;

import com.telterel.ledene.common.account.ConsentKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsConsentImplicitlyDeniedQuery_Factory implements Factory<IsConsentImplicitlyDeniedQuery> {
  private final Provider<ConsentKeeper> consentKeeperProvider;

  public IsConsentImplicitlyDeniedQuery_Factory(Provider<ConsentKeeper> consentKeeperProvider) {
    this.consentKeeperProvider = consentKeeperProvider;
  }

  @Override
  public IsConsentImplicitlyDeniedQuery get() {
    return newInstance(consentKeeperProvider.get());
  }

  public static IsConsentImplicitlyDeniedQuery_Factory create(
      Provider<ConsentKeeper> consentKeeperProvider) {
    return new IsConsentImplicitlyDeniedQuery_Factory(consentKeeperProvider);
  }

  public static IsConsentImplicitlyDeniedQuery newInstance(ConsentKeeper consentKeeper) {
    return new IsConsentImplicitlyDeniedQuery(consentKeeper);
  }
}
