/*
 * Creates ApplyCardAiAction instances, each wired to five collaborators taken from providers.
 * create stores the providers. get() pulls a value from each provider on every call and hands
 * them, in the same order, to newInstance, which calls the constructor. Nothing is cached, so two
 * get() calls give two separate actions.
 */
package com.telterel.ledene.card_reader.usecases;

import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.sync.usecases.contacts.SyncUnifiedListContactsAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this class can be used wherever a Provider<ApplyCardAiAction> is
 * expected.
 */
public final class ApplyCardAiAction_Factory implements Factory<ApplyCardAiAction> {
  private final Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider;

  private final Provider<DeleteFileAction> deleteFileActionProvider;

  private final Provider<DeleteContactAction> deleteContactActionProvider;

  private final Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until get() runs.
   */
  public ApplyCardAiAction_Factory(
      Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider,
      Provider<DeleteFileAction> deleteFileActionProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.uploadCardAiStatusActionProvider = uploadCardAiStatusActionProvider;
    this.deleteFileActionProvider = deleteFileActionProvider;
    this.deleteContactActionProvider = deleteContactActionProvider;
    this.syncUnifiedListContactsActionProvider = syncUnifiedListContactsActionProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  /**
   * The providers are asked in field order. If one throws, the later ones are not called and no
   * action is built.
   */
  @Override
  public ApplyCardAiAction get() {
    return newInstance(uploadCardAiStatusActionProvider.get(), deleteFileActionProvider.get(), deleteContactActionProvider.get(), syncUnifiedListContactsActionProvider.get(), contactRepoProvider.get());
  }

  public static ApplyCardAiAction_Factory create(
      Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider,
      Provider<DeleteFileAction> deleteFileActionProvider,
      Provider<DeleteContactAction> deleteContactActionProvider,
      Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new ApplyCardAiAction_Factory(uploadCardAiStatusActionProvider, deleteFileActionProvider, deleteContactActionProvider, syncUnifiedListContactsActionProvider, contactRepoProvider);
  }

  /**
   * The parameter order matches the action's constructor. All five types differ, so a reordering
   * there shows up here as a compile error rather than a silent swap.
   */
  public static ApplyCardAiAction newInstance(
      UploadCardAiStatusAction uploadCardAiStatusAction, DeleteFileAction deleteFileAction,
      DeleteContactAction deleteContactAction,
      SyncUnifiedListContactsAction syncUnifiedListContactsAction, ContactRepo contactRepo) {
    return new ApplyCardAiAction(uploadCardAiStatusAction, deleteFileAction, deleteContactAction, syncUnifiedListContactsAction, contactRepo);
  }
}
