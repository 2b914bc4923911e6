/*
 * Room access to the cards table; each call returns an RxJava type, so the query runs only when
 * subscribed.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.CardEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface CardDao : BaseDao {

    /**
     * Maybe completes empty when no card matches; with several matches, LIMIT 1 keeps one row, and
     * with no ORDER BY, which row it keeps is not fixed.
     */
    @Query("SELECT * FROM cards WHERE :contactId = contactId AND :accountId = accountId LIMIT 1")
    fun getCardForContact(accountId: String, contactId: String): Maybe<CardEntity>

    @Query("SELECT * FROM cards WHERE :accountId = accountId")
    fun getCardsForAccount(accountId: String): Single<List<CardEntity>>

    @Insert(onConflict = REPLACE)
    fun saveCard(card: CardEntity): Completable

    @Delete
    fun deleteCard(card: CardEntity): Completable

    override fun clear()
}
