/*
 * Converts card rows from CardDao into Card models and back, and returns each DAO call as an
 * RxJava Single, Maybe or Completable passed through the inherited background().
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.CardDao
import com.telterel.ledene.database.entity.CardEntity
import com.telterel.ledene.database.repo.CardRepo
import com.telterel.ledene.model.Card
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class CardRoomRepo(dao: CardDao) : RoomRepo<CardDao>(dao), CardRepo {

    /**
     * The outer map works on the emitted list and the inner map converts each entity, so the DAO's
     * order is kept.
     */
    override fun getCardsForAccount(accountId: String): Single<List<Card>> =
        dao.getCardsForAccount(accountId).map { cards -> cards.map { it.toCard() } }.background()

    /**
     * If the Maybe completes empty because no card matches, toCard never runs.
     */
    override fun getCardForContact(accountId: String, contactId: String): Maybe<Card> =
        dao.getCardForContact(accountId, contactId).map { it.toCard() }.background()

    override fun saveCard(card: Card): Completable {
        return CardEntity(card)
            .let { dao.saveCard(it) }
            .background()
    }

    override fun deleteCard(card: Card): Completable {
        return CardEntity(card)
            .let { dao.deleteCard(it) }
            .background()
    }
}
