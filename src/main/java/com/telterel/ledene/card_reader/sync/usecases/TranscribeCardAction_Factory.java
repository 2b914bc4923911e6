/*
 * Supplies TranscribeCardAction instances, which need eight collaborators: card export, personal
 * contact creation, business card list lookup, current team lookup, account storage, contact
 * saving, card building and the card queue. Each collaborator comes from its own provider, which
 * is stored at construction and queried only inside get(). The factory holds nothing but these
 * eight providers, so it is cheap to create and can be kept for as long as the graph lives.
 * Callers that already have the dependencies resolved can skip the providers and call
 * newInstance() directly.
 */
package com.telterel.ledene.card_reader.sync.usecases;

import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.usecases.BuildCardQuery;
import com.telterel.ledene.card_reader.usecases.ExportCardsAction;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.contacts.CreatePersonalContactQuery;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery;
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranscribeCardAction_Factory implements Factory<TranscribeCardAction> {
  private final Provider<ExportCardsAction> exportCardsActionProvider;

  private final Provider<CreatePersonalContactQuery> createPersonalContactQueryProvider;

  private final Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider;

  private final Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<SaveFcContactAction> saveFcContactActionProvider;

  private final Provider<BuildCardQuery> buildCardQueryProvider;

  /**
   * Whether every TranscribeCardAction sees the same CardQueue depends only on how this provider
   * is bound, since a new lookup happens on each get().
   */
  private final Provider<CardQueue> cardQueueProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay aligned with the
   * TranscribeCardAction constructor whenever a dependency is added or removed.
   */
  public TranscribeCardAction_Factory(Provider<ExportCardsAction> exportCardsActionProvider,
      Provider<CreatePersonalContactQuery> createPersonalContactQueryProvider,
      Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider,
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<BuildCardQuery> buildCardQueryProvider,
      Provider<CardQueue> cardQueueProvider) {
    this.exportCardsActionProvider = exportCardsActionProvider;
    this.createPersonalContactQueryProvider = createPersonalContactQueryProvider;
    this.getBusinessCardListQueryProvider = getBusinessCardListQueryProvider;
    this.getCurrentTeamQueryProvider = getCurrentTeamQueryProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.saveFcContactActionProvider = saveFcContactActionProvider;
    this.buildCardQueryProvider = buildCardQueryProvider;
    this.cardQueueProvider = cardQueueProvider;
  }

  @Override
  public TranscribeCardAction get() {
    // All eight providers are resolved on every call, in argument order from the export action
    // through the card queue, so one get() makes eight lookups and returns a new
    // TranscribeCardAction.
    return newInstance(exportCardsActionProvider.get(), createPersonalContactQueryProvider.get(), getBusinessCardListQueryProvider.get(), getCurrentTeamQueryProvider.get(), accountKeeperProvider.get(), saveFcContactActionProvider.get(), buildCardQueryProvider.get(), cardQueueProvider.get());
  }

  public static TranscribeCardAction_Factory create(Provider<ExportCardsAction> exportCardsActionProvider,
      Provider<CreatePersonalContactQuery> createPersonalContactQueryProvider,
      Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider,
      Provider<GetCurrentTeamQuery> getCurrentTeamQueryProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<BuildCardQuery> buildCardQueryProvider,
      Provider<CardQueue> cardQueueProvider) {
    return new TranscribeCardAction_Factory(exportCardsActionProvider, createPersonalContactQueryProvider, getBusinessCardListQueryProvider, getCurrentTeamQueryProvider, accountKeeperProvider, saveFcContactActionProvider, buildCardQueryProvider, cardQueueProvider);
  }

  /**
   * This is the direct construction path, and get() goes through it so the constructor call lives
   * in one place.
   */
  public static TranscribeCardAction newInstance(ExportCardsAction exportCardsAction,
      CreatePersonalContactQuery createPersonalContactQuery,
      GetBusinessCardListQuery getBusinessCardListQuery,
      GetCurrentTeamQuery getCurrentTeamQuery, AccountKeeper accountKeeper,
      SaveFcContactAction saveFcContactAction, BuildCardQuery buildCardQuery, CardQueue cardQueue) {
    return new TranscribeCardAction(exportCardsAction, createPersonalContactQuery, getBusinessCardListQuery, getCurrentTeamQuery, accountKeeper, saveFcContactAction, buildCardQuery, cardQueue);
  }
}
