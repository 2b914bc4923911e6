/*
 * Room access to per-workspace colors, read one at a time or all together, inserted with
 * replacement on the same primary key and removed by entity.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.WorkspaceColor
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface WorkspaceColorDao : BaseDao {

    /**
     * The Single fails with EmptyResultSetException when no color is stored for this workspace.
     */
    @Query("SELECT * FROM workspace_colors WHERE :workspaceId = id LIMIT 1")
    fun getWorkspaceColor(workspaceId: String): Single<WorkspaceColor>

    @Query("SELECT * FROM workspace_colors")
    fun getWorkspaceColors(): Single<List<WorkspaceColor>>

    @Insert(onConflict = REPLACE)
    fun insert(workspaceColor: WorkspaceColor): Completable

    @Delete
    fun removeWorkspaceColor(workspaceColor: WorkspaceColor): Completable

    override fun clear()
}
