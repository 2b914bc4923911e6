package com.telterel.ledene.database.repo

import com.telterel.ledene.database.entity.QueuedEventEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * getEvents returns every saved event, and deleteEvent removes one by its Long id. An event stays
 * queued until it is deleted.
 */
interface QueuedEventRepo : Repo {
    /**
     * Saves the [QueuedEventEntity] object into the database.
     *
     * Identifier is [QueuedEventEntity.id].
     *
     * @param event The [QueuedEventEntity] to save.
     *
     **/
    fun saveEvent(event: QueuedEventEntity) : Completable

    /**
     * Returns a list of [QueuedEventEntity] objects that have been saved to the database.
     *
     **/
    fun getEvents() : Single<List<QueuedEventEntity>>

    /**
     * Deletes the [QueuedEventEntity] with the given id from the database.
     *
     * @param id The id to delete.
     *
     **/
    fun deleteEvent(id: Long) : Completable
}
