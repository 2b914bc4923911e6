/*
 * Room access to updates, which are read whole, counted or looked up by clusterId, and written one
 * at a time or as a list.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.UpdateEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface UpdateDao : BaseDao {

    @Query("SELECT * FROM updates")
    fun getUpdates(): Single<List<UpdateEntity>>

    /**
     * With no LIMIT, if several updates share this clusterId, Maybe emits only one of them; it
     * completes empty when none match.
     */
    @Query("SELECT * FROM updates WHERE :clusterId = clusterId")
    fun getUpdate(clusterId: String): Maybe<UpdateEntity>

    /**
     * COUNT(*) always yields a row, so this Single emits 0 for an empty table rather than failing.
     */
    @Query("SELECT COUNT(*) FROM updates")
    fun getUpdateCount(): Single<Int>

    @Insert(onConflict = REPLACE)
    fun insertUpdate(update: UpdateEntity): Completable

    @Insert(onConflict = REPLACE)
    fun insertUpdates(updates: List<UpdateEntity>): Completable

    @Delete
    fun removeUpdate(update: UpdateEntity): Completable

    override fun clear()
}
