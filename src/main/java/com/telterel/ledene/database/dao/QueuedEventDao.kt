/*
 * Room store of queued events, which are read all at once, saved through a Completable and deleted
 * by their Long id.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.QueuedEventEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface QueuedEventDao : BaseDao {

    @Query("SELECT * FROM queued_events")
    fun getEvents(): Single<List<QueuedEventEntity>>

    @Insert(onConflict = REPLACE)
    fun saveEvent(event: QueuedEventEntity): Completable

    /**
     * Runs at once on the calling thread with no RxJava wrapper, unlike getEvents and saveEvent.
     */
    @Query("DELETE FROM queued_events WHERE id = :id")
    fun deleteEvent(id: Long)

    override fun clear()
}
