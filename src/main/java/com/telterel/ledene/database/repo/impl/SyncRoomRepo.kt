/*
 * Gives each table-backed repo a sync time stored in TableSyncRepo under its table name.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.BaseDao
import com.telterel.ledene.database.repo.SyncRepo
import com.telterel.ledene.database.repo.TableSyncRepo

abstract class SyncRoomRepo<out T : BaseDao>(private val table: String, private val tableSyncRepo: TableSyncRepo, dao: T) : RoomRepo<T>(dao), SyncRepo {
    override fun getSyncTime() = tableSyncRepo.getSyncTime(table)

    override fun updateSyncTime(time: Long) {
        // The time only moves forward: with 100 stored, 90 or 100 is ignored and 150 is written.
        if (getSyncTime() < time) {
            tableSyncRepo.updateSyncTime(table, time)
        }
    }
}
