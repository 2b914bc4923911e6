/*
 * Reads, saves and deletes queued event entities, passing them through unchanged and scheduling
 * every DAO call on the io scheduler.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.QueuedEventDao
import com.telterel.ledene.database.entity.QueuedEventEntity
import com.telterel.ledene.database.repo.QueuedEventRepo
import io.reactivex.Completable
import io.reactivex.Single

class QueuedEventRoomRepo(dao: QueuedEventDao) : RoomRepo<QueuedEventDao>(dao), QueuedEventRepo {
    override fun getEvents(): Single<List<QueuedEventEntity>> = dao.getEvents().background()

    override fun saveEvent(event: QueuedEventEntity): Completable = dao.saveEvent(event).background()

    /**
     * Wrapped in fromAction so the delete runs only on subscription, on an io thread.
     */
    override fun deleteEvent(id: Long): Completable = Completable.fromAction { dao.deleteEvent(id) }.background()
}
