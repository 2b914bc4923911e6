package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.TagEntity

@Dao
interface TagDao : BaseDao {

    @Query("SELECT * FROM tags WHERE :id = id")
    fun getTag(id: String): TagEntity?

    @Query("SELECT * FROM tags WHERE name LIKE '%' || :name || '%'")
    fun findTags(name: String): List<TagEntity>

    @Query("SELECT * FROM tags")
    fun getTags(): List<TagEntity>

    /**
     * -1 marks a tag that was never synced. Example: with syncTime 500, tags at -1 or 501 are
     * returned, tags at 500 or 0 are not.
     */
    @Query("SELECT * FROM tags WHERE syncTime = -1 OR syncTime > :syncTime")
    fun getUnsyncedTags(syncTime: Long): List<TagEntity>

    @Insert(onConflict = REPLACE)
    fun saveTag(tag: TagEntity)

    @Query("DELETE FROM tags WHERE :id = id")
    fun deleteTag(id: String)

    override fun clear()
}
