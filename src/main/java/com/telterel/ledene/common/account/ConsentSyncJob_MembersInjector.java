/*
 * Injects the single consent keeper field of ConsentSyncJob. injectMembers reads the provider once
 * per call and assigns the result directly. The field is therefore null until injection runs, and
 * it must stay visible to this package.
 */
package com.telterel.ledene.common.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentSyncJob_MembersInjector implements MembersInjector<ConsentSyncJob> {
  private final Provider<ConsentKeeper> consentKeeperProvider;

  public ConsentSyncJob_MembersInjector(Provider<ConsentKeeper> consentKeeperProvider) {
    this.consentKeeperProvider = consentKeeperProvider;
  }

  public static MembersInjector<ConsentSyncJob> create(
      Provider<ConsentKeeper> consentKeeperProvider) {
    return new ConsentSyncJob_MembersInjector(consentKeeperProvider);
  }

  @Override
  public void injectMembers(ConsentSyncJob instance) {
    // A new provider call on each injection, so two jobs share a keeper only if the provider
    // returns a shared one.
    injectConsentKeeper(instance, consentKeeperProvider.get());
  }

  public static void injectConsentKeeper(ConsentSyncJob instance, ConsentKeeper consentKeeper) {
    instance.consentKeeper = consentKeeper;
  }
}
