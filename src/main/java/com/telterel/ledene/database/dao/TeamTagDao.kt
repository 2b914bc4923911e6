/*
 * Room access to tags scoped to a team, read through RxJava types and saved or deleted in batches
 * through varargs.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.model.team.TeamTag
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TeamTagDao : BaseDao {

    @Query("SELECT * FROM team_tags WHERE :teamId = teamId")
    fun getTagsForTeam(teamId: String): Single<List<TeamTag>>

    /**
     * The Single fails with EmptyResultSetException when this team has no tag with this id.
     */
    @Query("SELECT * FROM team_tags WHERE :teamId = teamId AND :tagId = id LIMIT 1")
    fun getTag(teamId: String, tagId: String): Single<TeamTag>

    @Insert(onConflict = REPLACE)
    fun saveTags(vararg tags: TeamTag): Completable

    /**
     * Deletes match each tag's primary key, and tags that are not stored change nothing.
     */
    @Delete
    fun deleteTags(vararg tags: TeamTag): Completable

    override fun clear()
}
