/*
 * Room access to inbox info stored per bookId, through RxJava types that run on subscription.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.InboxInfoEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface InboxInfoDao : BaseDao {

    /**
     * Maybe completes empty when no row has this bookId.
     */
    @Query("SELECT * FROM inbox_info WHERE :bookId = bookId LIMIT 1")
    fun getInboxInfo(bookId: String): Maybe<InboxInfoEntity>

    @Insert(onConflict = REPLACE)
    fun saveInboxInfo(inboxInfo: InboxInfoEntity): Completable

    override fun clear()
}
