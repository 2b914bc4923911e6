/*
 * Fills the synchronizer and jobRescheduler fields of a SyncJob that already exists, rather than
 * creating one. injectMembers fetches a Synchronizer and a SyncJobRescheduler from the stored
 * providers and assigns them through the two static helpers, synchronizer first.
 */
package com.telterel.ledene.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncJob_MembersInjector implements MembersInjector<SyncJob> {
  private final Provider<Synchronizer> synchronizerProvider;

  private final Provider<SyncJobRescheduler> jobReschedulerProvider;

  public SyncJob_MembersInjector(Provider<Synchronizer> synchronizerProvider,
      Provider<SyncJobRescheduler> jobReschedulerProvider) {
    this.synchronizerProvider = synchronizerProvider;
    this.jobReschedulerProvider = jobReschedulerProvider;
  }

  public static MembersInjector<SyncJob> create(Provider<Synchronizer> synchronizerProvider,
      Provider<SyncJobRescheduler> jobReschedulerProvider) {
    return new SyncJob_MembersInjector(synchronizerProvider, jobReschedulerProvider);
  }

  @Override
  public void injectMembers(SyncJob instance) {
    // Assigns directly to the fields, overwriting any earlier value. A null instance throws
    // NullPointerException only after the synchronizer provider has already been called.
    injectSynchronizer(instance, synchronizerProvider.get());
    injectJobRescheduler(instance, jobReschedulerProvider.get());
  }

  public static void injectSynchronizer(SyncJob instance, Synchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }

  public static void injectJobRescheduler(SyncJob instance, SyncJobRescheduler jobRescheduler) {
    instance.jobRescheduler = jobRescheduler;
  }
}
