/*
 * Assembles IsLogoutSafeQuery objects from three dependencies, a Synchronizer, a ContactRepo and a
 * TagRepo, each drawn from its own provider when get() runs. The constructor and create() only
 * store the providers. newInstance passes the three values to the query's constructor in that
 * fixed order.
 */
package com.telterel.ledene.account.usecases;

import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.TagRepo;
import com.telterel.ledene.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLogoutSafeQuery_Factory implements Factory<IsLogoutSafeQuery> {
  private final Provider<Synchronizer> synchronizerProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<TagRepo> tagRepoProvider;

  public IsLogoutSafeQuery_Factory(Provider<Synchronizer> synchronizerProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<TagRepo> tagRepoProvider) {
    this.synchronizerProvider = synchronizerProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.tagRepoProvider = tagRepoProvider;
  }

  @Override
  public IsLogoutSafeQuery get() {
    // All three providers are asked on every call, in the order synchronizer, contact repo, tag
    // repo. The results go straight to newInstance, and nothing is cached here.
    return newInstance(synchronizerProvider.get(), contactRepoProvider.get(), tagRepoProvider.get());
  }

  public static IsLogoutSafeQuery_Factory create(Provider<Synchronizer> synchronizerProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<TagRepo> tagRepoProvider) {
    return new IsLogoutSafeQuery_Factory(synchronizerProvider, contactRepoProvider, tagRepoProvider);
  }

  public static IsLogoutSafeQuery newInstance(Synchronizer synchronizer, ContactRepo contactRepo,
      TagRepo tagRepo) {
    return new IsLogoutSafeQuery(synchronizer, contactRepo, tagRepo);
  }
}
