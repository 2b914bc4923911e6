/*
 * Builds TranscribedCardAiViewModel objects for Dagger from six providers. get() resolves each
 * provider once, in the order the view model's constructor takes them, and passes the results to
 * newInstance, which calls that constructor directly. create and the constructor only store the
 * providers, so nothing is resolved until get() is called.
 */
package com.telterel.ledene.card_reader.ui.ai;

import com.telterel.ledene.card_reader.sync.usecases.TranscribeCardAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction;
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.updates.usecases.GetContactDiffQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranscribedCardAiViewModel_Factory implements Factory<TranscribedCardAiViewModel> {
  /**
   * Supplies the GetContactDiffQuery that is passed as the first constructor argument, named
   * diffQueryGet in newInstance.
   */
  private final Provider<GetContactDiffQuery> diffQueryGetProvider;

  private final Provider<GetContactQuery> getContactQueryProvider;

  private final Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider;

  private final Provider<ApplyCardAiAction> applyCardAiActionProvider;

  private final Provider<TranscribeCardAction> transcribeCardActionProvider;

  private final Provider<DeleteContactAction> deleteContactActionProvider;

  /**
   * Keeps the providers without calling them or checking them for null. A null provider only fails
   * later, when get() dereferences it.
   */
  public TranscribedCardAiViewModel_Factory(Provider<GetContactDiffQuery> diffQueryGetProvider,
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider,
      Provider<ApplyCardAiAction> applyCardAiActionProvider,
      Provider<TranscribeCardAction> transcribeCardActionProvider,
      Provider<DeleteContactAction> deleteContactActionProvider) {
    this.diffQueryGetProvider = diffQueryGetProvider;
    this.getContactQueryProvider = getContactQueryProvider;
    this.uploadCardAiStatusActionProvider = uploadCardAiStatusActionProvider;
    this.applyCardAiActionProvider = applyCardAiActionProvider;
    this.transcribeCardActionProvider = transcribeCardActionProvider;
    this.deleteContactActionProvider = deleteContactActionProvider;
  }

  @Override
  public TranscribedCardAiViewModel get() {
    // A new view model is constructed on every call, with get() invoked again on each of the six
    // providers. If any provider throws, no view model is returned.
    return newInstance(diffQueryGetProvider.get(), getContactQueryProvider.get(), uploadCardAiStatusActionProvider.get(), applyCardAiActionProvider.get(), transcribeCardActionProvider.get(), deleteContactActionProvider.get());
  }

  public static TranscribedCardAiViewModel_Factory create(
      Provider<GetContactDiffQuery> diffQueryGetProvider,
      Provider<GetContactQuery> getContactQueryProvider,
      Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider,
      Provider<ApplyCardAiAction> applyCardAiActionProvider,
      Provider<TranscribeCardAction> transcribeCardActionProvider,
      Provider<DeleteContactAction> deleteContactActionProvider) {
    return new TranscribedCardAiViewModel_Factory(diffQueryGetProvider, getContactQueryProvider, uploadCardAiStatusActionProvider, applyCardAiActionProvider, transcribeCardActionProvider, deleteContactActionProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the view model without providers. The
   * argument order must match the TranscribedCardAiViewModel constructor, because the arguments
   * are passed on by position.
   */
  public static TranscribedCardAiViewModel newInstance(GetContactDiffQuery diffQueryGet,
      GetContactQuery getContactQuery, UploadCardAiStatusAction uploadCardAiStatusAction,
      ApplyCardAiAction applyCardAiAction, TranscribeCardAction transcribeCardAction,
      DeleteContactAction deleteContactAction) {
    return new TranscribedCardAiViewModel(diffQueryGet, getContactQuery, uploadCardAiStatusAction, applyCardAiAction, transcribeCardAction, deleteContactAction);
  }
}
