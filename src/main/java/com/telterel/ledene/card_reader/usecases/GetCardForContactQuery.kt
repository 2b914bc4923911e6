/*
 * Resolves the current account, then asks the card repo for the contact's card scoped to that
 * account id. The repo query runs only after the account Maybe emits.
 */
package com.telterel.ledene.card_reader.usecases

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.database.repo.CardRepo
import com.telterel.ledene.model.Card
import com.telterel.ledene.utils.toMaybe
import io.reactivex.Maybe

class GetCardForContactQuery(
  private val accountKeeper: AccountKeeper,
  private val cardRepo: CardRepo
) {
  operator fun invoke(contactId: String): Maybe<Card> =
    accountKeeper.getAccountInfo().toMaybe()
      .flatMap {
        cardRepo.getCardForContact(it.accountId, contactId)
      }
}
