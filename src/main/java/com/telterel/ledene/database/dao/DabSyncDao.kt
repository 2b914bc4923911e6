/*
 * Room access to the last_synced table, which is read whole and written one timestamp row at a
 * time, replacing any row with the same primary key.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.DabSyncTimestamp
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DabSyncDao : BaseDao {

    @Query("SELECT * FROM last_synced")
    fun getAllDabSyncData(): Single<List<DabSyncTimestamp>>

    @Insert(onConflict = REPLACE)
    fun saveDabSyncData(dab: DabSyncTimestamp): Completable

    override fun clear()
}
