/*
 * Supplies ReApplyCardsAi instances by pairing a ContactRepo with an ApplyCardAiAction, both
 * resolved from providers when get() runs. The factory keeps only these two providers and holds no
 * other state.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReApplyCardsAi_Factory implements Factory<ReApplyCardsAi> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<ApplyCardAiAction> applyCardAiActionProvider;

  public ReApplyCardsAi_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<ApplyCardAiAction> applyCardAiActionProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.applyCardAiActionProvider = applyCardAiActionProvider;
  }

  @Override
  public ReApplyCardsAi get() {
    // The argument order, repo first and action second, matches the ReApplyCardsAi constructor,
    // and each call returns a separate instance.
    return newInstance(contactRepoProvider.get(), applyCardAiActionProvider.get());
  }

  public static ReApplyCardsAi_Factory create(Provider<ContactRepo> contactRepoProvider,
      Provider<ApplyCardAiAction> applyCardAiActionProvider) {
    return new ReApplyCardsAi_Factory(contactRepoProvider, applyCardAiActionProvider);
  }

  /**
   * This is the direct construction path for callers that already hold both dependencies.
   */
  public static ReApplyCardsAi newInstance(ContactRepo contactRepo,
      ApplyCardAiAction applyCardAiAction) {
    return new ReApplyCardsAi(contactRepo, applyCardAiAction);
  }
}
