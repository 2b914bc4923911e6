/*
 * Supplies CreateContactsForQueuedCardsAction objects from five providers covering the card repo,
 * the contact repo, SaveFcContactAction, AccountKeeper and GetRandomUuidQuery. The constructor
 * stores the providers untouched. get() pulls one value from each in that order, and newInstance
 * builds a new action from them, so repeated get() calls never return the same action object.
 * create() gives the static way to wire the factory, and newInstance() serves callers that already
 * hold the five dependencies.
 */
package com.telterel.ledene.common.usecase.contacts;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;
import com.telterel.ledene.database.repo.CardRepo;
import com.telterel.ledene.database.repo.ContactRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateContactsForQueuedCardsAction_Factory implements Factory<CreateContactsForQueuedCardsAction> {
  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<SaveFcContactAction> saveFcContactActionProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  private final Provider<GetRandomUuidQuery> getRandomUuidQueryProvider;

  public CreateContactsForQueuedCardsAction_Factory(Provider<CardRepo> cardRepoProvider,
      Provider<ContactRepo> contactRepoProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    // No provider is called here; dependencies are resolved lazily on each get(), so building the
    // factory never touches the repos or the account keeper.
    this.cardRepoProvider = cardRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.saveFcContactActionProvider = saveFcContactActionProvider;
    this.accountKeeperProvider = accountKeeperProvider;
    this.getRandomUuidQueryProvider = getRandomUuidQueryProvider;
  }

  @Override
  public CreateContactsForQueuedCardsAction get() {
    // A failure in any provider, such as the account keeper's, propagates out of get() and leaves
    // no partly built action behind.
    return newInstance(cardRepoProvider.get(), contactRepoProvider.get(), saveFcContactActionProvider.get(), accountKeeperProvider.get(), getRandomUuidQueryProvider.get());
  }

  public static CreateContactsForQueuedCardsAction_Factory create(
      Provider<CardRepo> cardRepoProvider, Provider<ContactRepo> contactRepoProvider,
      Provider<SaveFcContactAction> saveFcContactActionProvider,
      Provider<AccountKeeper> accountKeeperProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    return new CreateContactsForQueuedCardsAction_Factory(cardRepoProvider, contactRepoProvider, saveFcContactActionProvider, accountKeeperProvider, getRandomUuidQueryProvider);
  }

  public static CreateContactsForQueuedCardsAction newInstance(CardRepo cardRepo,
      ContactRepo contactRepo, SaveFcContactAction saveFcContactAction,
      AccountKeeper accountKeeper, GetRandomUuidQuery getRandomUuidQuery) {
    return new CreateContactsForQueuedCardsAction(cardRepo, contactRepo, saveFcContactAction, accountKeeper, getRandomUuidQuery);
  }
}
