/*
 * Builds ImportContactAction objects for Dagger from a ContactRepo, a DeleteContactAction, an
 * ExportContactAction, a SaveFcContactAction and an UpdateClusterAction. Because it depends on
 * ExportContactAction, requesting an import action also resolves an export action through its
 * provider. get() resolves the five providers in constructor order and forwards them to
 * newInstance.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportContactAction_Factory implements Factory<ImportContactAction> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<DeleteContactAction> deleteContactActionProvider;

  /**
   * Has the same Provider<ExportContactAction> type that ExportAllContactsAction_Factory takes, so
   * both actions can draw from one binding.
   */
  private final Provider<ExportContactAction> exportContactActionProvider;

  private final Provider<SaveFcContactAction> saveFcContactActionProvider;

  private final Provider<UpdateClusterAction> updateClusterActionProvider;

  public ImportContactAction_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<ExportContactAction> exportContactActionProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.deleteContactActionProvider = deleteContactActionProvider;
    this.exportContactActionProvider = exportContactActionProvider;
    this.saveFcContactActionProvider = saveFcContactActionProvider;
    this.updateClusterActionProvider = updateClusterActionProvider;
  }

  @Override
  public ImportContactAction get() {
    // A new ImportContactAction is constructed on every call; the factory caches nothing, so any
    // reuse must come from the providers or from the caller.
    return newInstance(contactRepoProvider.get(), deleteContactActionProvider.get(),
        exportContactActionProvider.get(), saveFcContactActionProvider.get(),
        updateClusterActionProvider.get());
  }

  public static ImportContactAction_Factory create(Provider<ContactRepo> contactRepoProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<ExportContactAction> exportContactActionProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<UpdateClusterAction> updateClusterActionProvider) {
    return new ImportContactAction_Factory(contactRepoProvider, deleteContactActionProvider,
        exportContactActionProvider, saveFcContactActionProvider, updateClusterActionProvider);
  }

  /**
   * Lets code outside Dagger build the action from objects it already holds, in the argument order
   * the constructor expects.
   */
  public static ImportContactAction newInstance(ContactRepo contactRepo,
      DeleteContactAction deleteContactAction, ExportContactAction exportContactAction,
      SaveFcContactAction saveFcContactAction, UpdateClusterAction updateClusterAction) {
    return new ImportContactAction(contactRepo, deleteContactAction, exportContactAction,
        saveFcContactAction, updateClusterAction);
  }
}
