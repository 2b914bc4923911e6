/*
 * Room access to one sync record per table name, read and replaced with blocking calls.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.TableSyncEntity

@Dao
interface TableSyncDao : BaseDao {

    /**
     * Returns null when this table has no record yet.
     */
    @Query("SELECT * FROM table_sync WHERE :table = tableName")
    fun getTableSync(table: String): TableSyncEntity?

    @Insert(onConflict = REPLACE)
    fun updateTableSync(entity: TableSyncEntity)

    override fun clear()
}
