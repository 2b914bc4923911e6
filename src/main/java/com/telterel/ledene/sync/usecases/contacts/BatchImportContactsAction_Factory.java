/*
 * Builds BatchImportContactsAction objects for Dagger from two providers, a ContactRepo and a
 * ContactBatchImporter. get() asks each provider for an instance and hands both to newInstance,
 * which calls the constructor, so every get() call yields a new action.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.sync.ContactBatchImporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchImportContactsAction_Factory implements Factory<BatchImportContactsAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ContactBatchImporter> contactBatchImporterProvider;

  public BatchImportContactsAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ContactBatchImporter> contactBatchImporterProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.contactBatchImporterProvider = contactBatchImporterProvider;
  }

  @Override
  public BatchImportContactsAction get() {
    // Java evaluates the arguments left to right, so the repo provider is queried before the
    // importer provider, and an exception from either escapes get().
    return newInstance(contactRepoProvider.get(), contactBatchImporterProvider.get());
  }

  public static BatchImportContactsAction_Factory create(Provider<ContactRepo> contactRepoProvider,
      Provider<ContactBatchImporter> contactBatchImporterProvider) {
    return new BatchImportContactsAction_Factory(contactRepoProvider, contactBatchImporterProvider);
  }

  public static BatchImportContactsAction newInstance(ContactRepo contactRepo,
      ContactBatchImporter contactBatchImporter) {
    return new BatchImportContactsAction(contactRepo, contactBatchImporter);
  }
}
