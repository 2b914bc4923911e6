/*
 * Stores the last sync time per table name and returns 0 for a table with no row, so any positive
 * time counts as newer.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.TableSyncDao
import com.telterel.ledene.database.entity.TableSyncEntity
import com.telterel.ledene.database.repo.TableSyncRepo

class TableSyncRoomRepo(dao: TableSyncDao) : RoomRepo<TableSyncDao>(dao), TableSyncRepo {
    override fun getSyncTime(table: String): Long = dao.getTableSync(table)?.syncedAt ?: 0

    override fun updateSyncTime(table: String, time: Long) = dao.updateTableSync(TableSyncEntity(table, time))
}
