/*
 * Records per-DAB sync timestamps and merges the stored values back onto a caller's DabInfo list,
 * running the DAO work on the io scheduler.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.DabSyncDao
import com.telterel.ledene.database.entity.DabSyncTimestamp
import com.telterel.ledene.database.repo.DabSyncRepo
import com.telterel.ledene.model.dab.DabInfo
import io.reactivex.Completable
import io.reactivex.Single

class DabSyncRoomRepo(dao: DabSyncDao) : RoomRepo<DabSyncDao>(dao), DabSyncRepo {
    override fun saveDabTimestamp(dab: DabInfo, timestamp: Long) =
        dao.saveDabSyncData(DabSyncTimestamp(dab.identifyingString, timestamp)).background()

    override fun getAllTimestamps(dabs: List<DabInfo>): Single<List<DabInfo>> =
        dao.getAllDabSyncData()
            .map { it.associate { data -> data.identifier to data.lastUpdated } }
            .map { map -> dabs.map { it.copy(lastUpdated = map[it.identifyingString] ?: 0L) } }
            .background()
}
