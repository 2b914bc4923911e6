/*
 * Room access to the teams table through RxJava types, which run only when subscribed.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.TeamEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TeamDao : BaseDao {

    /**
     * A Single with a non-list result fails with Room's EmptyResultSetException when no team has
     * this id, instead of emitting null.
     */
    @Query("SELECT * FROM teams WHERE :teamId = id LIMIT 1")
    fun getTeam(teamId: String): Single<TeamEntity>

    @Query("SELECT * FROM teams")
    fun getTeams(): Single<List<TeamEntity>>

    @Insert(onConflict = REPLACE)
    fun saveTeams(teams: List<TeamEntity>): Completable

    @Delete
    fun deleteTeam(team: TeamEntity): Completable

    override fun clear()
}
