package com.telterel.ledene.database.repo

import com.telterel.ledene.model.Card
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Card storage found by account and contact. Saving is replace-by-id. getCardForContact reports a
 * missing card as an empty Maybe, because an RxJava Maybe cannot emit null.
 */
interface CardRepo : Repo {
    /**
     * Saves the [Card] object into the database.
     *
     * If a [Card] with card.id as primaryKey already exists then it is replaced.
     *
     * @param card the [Card] object to save.
     *
     */
    fun saveCard(card: Card) : Completable

    /**
     * Returns the [Card] for the given accountId and contactId.
     *
     * @param accountId The account id to use.
     * @param contactId The contact id to use.
     *
     * @return The [Card] for the given accountId and contactId if it exists, null otherwise.
     */
    fun getCardForContact(accountId: String, contactId: String): Maybe<Card>

    /**
     * Return [List] of [Card] belonging to the given accountId
     *
     * @param accountId The account id to use.
     *
     * @return [List] of [Card] belonging to the given accountId.
     */
    fun getCardsForAccount(accountId: String): Single<List<Card>>

    /**
     * Deletes [Card] object from the database.
     *
     * @param card [Card] object to delete.
     *
     */
    fun deleteCard(card: Card): Completable
}
