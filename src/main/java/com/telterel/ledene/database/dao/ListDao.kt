package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.ListEntity

@Dao
interface ListDao : BaseDao {

    /**
     * Looks the list up by its id.
     */
    @Query("SELECT * FROM lists WHERE name = :id LIMIT 1")
    fun getList(id: String): ListEntity?

    @Query("SELECT * FROM lists")
    fun getLists(): List<ListEntity>

    /**
     * The unified list is the one of type "uab". Returns null when there is none.
     */
    @Query("SELECT * FROM lists WHERE isUnified = 1 AND userId isnull LIMIT 1")
    fun getUnifiedList(): ListEntity?

    @Insert(onConflict = REPLACE)
    fun saveList(list: ListEntity)

    /**
     * Deletes by id, matching getList().
     */
    @Query("DELETE FROM lists WHERE name = :id")
    fun deleteList(id: String)

    override fun clear()
}
