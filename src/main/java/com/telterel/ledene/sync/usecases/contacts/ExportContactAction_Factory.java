/*
 * Creates ExportContactAction objects for Dagger from five providers: a FullContactClient, a
 * DeleteContactAction, an EnsureLocalPhotosUploadedAction, an ExcessiveLogger and a
 * ForceDeleteContactAction. The factory stores the providers, resolves all five on every get()
 * call and passes them to newInstance, the one place the constructor is invoked.
 * ImportContactAction_Factory and ExportAllContactsAction_Factory both take a
 * Provider<ExportContactAction>, so this is the type their actions receive.
 */
package com.telterel.ledene.sync.usecases.contacts;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportContactAction_Factory implements Factory<ExportContactAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<DeleteContactAction> deleteContactActionProvider;

  /**
   * Supplies the EnsureLocalPhotosUploadedAction that is passed third to the constructor.
   */
  private final Provider<EnsureLocalPhotosUploadedAction> ensurePhotosUploadedActionProvider;

  private final Provider<ExcessiveLogger> excessiveLoggerProvider;

  /**
   * Supplies the ForceDeleteContactAction that is passed last; its type differs from
   * DeleteContactAction, so the two providers cannot be swapped without a compile error.
   */
  private final Provider<ForceDeleteContactAction> forceDeleteContactActionProvider;

  public ExportContactAction_Factory(Provider<FullContactClient> clientProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<EnsureLocalPhotosUploadedAction> ensurePhotosUploadedActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider,
      Provider<ForceDeleteContactAction> forceDeleteContactActionProvider) {
    this.clientProvider = clientProvider;
    this.deleteContactActionProvider = deleteContactActionProvider;
    this.ensurePhotosUploadedActionProvider = ensurePhotosUploadedActionProvider;
    this.excessiveLoggerProvider = excessiveLoggerProvider;
    this.forceDeleteContactActionProvider = forceDeleteContactActionProvider;
  }

  @Override
  public ExportContactAction get() {
    // The five values are fetched left to right in constructor order; if a provider throws, the
    // later ones are not asked and no action is built.
    return newInstance(clientProvider.get(), deleteContactActionProvider.get(),
        ensurePhotosUploadedActionProvider.get(), excessiveLoggerProvider.get(), forceDeleteContactActionProvider.get());
  }

  public static ExportContactAction_Factory create(Provider<FullContactClient> clientProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<EnsureLocalPhotosUploadedAction> ensurePhotosUploadedActionProvider,
      Provider<ExcessiveLogger> excessiveLoggerProvider,
      Provider<ForceDeleteContactAction> forceDeleteContactActionProvider) {
    return new ExportContactAction_Factory(clientProvider, deleteContactActionProvider,
        ensurePhotosUploadedActionProvider, excessiveLoggerProvider, forceDeleteContactActionProvider);
  }

  /**
   * The parameters run in the constructor's order, client first and force delete last, and both
   * get() and outside callers rely on it.
   */
  public static ExportContactAction newInstance(FullContactClient client,
      DeleteContactAction deleteContactAction,
      EnsureLocalPhotosUploadedAction ensurePhotosUploadedAction,
      ExcessiveLogger excessiveLogger,
      ForceDeleteContactAction forceDeleteContactAction) {
    return new ExportContactAction(client, deleteContactAction, ensurePhotosUploadedAction,
        excessiveLogger, forceDeleteContactAction);
  }
}
