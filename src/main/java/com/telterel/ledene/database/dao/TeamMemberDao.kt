/*
 * Room access to team members, looked up by teamId and userId, through RxJava types that run on
 * subscription.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.model.team.TeamMember
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TeamMemberDao : BaseDao {

    @Query("SELECT * FROM team_members WHERE :teamId = teamId")
    fun getMembersFromTeam(teamId: String): Single<List<TeamMember>>

    /**
     * The Single fails with EmptyResultSetException when this member is not in this team.
     */
    @Query("SELECT * FROM team_members WHERE :teamId = teamId AND :memberId = userId LIMIT 1")
    fun getMember(memberId: String, teamId: String): Single<TeamMember>

    @Insert(onConflict = REPLACE)
    fun saveTeamMember(member: TeamMember): Completable

    @Insert(onConflict = REPLACE)
    fun saveTeamMembers(vararg members: TeamMember): Completable

    /**
     * Removes every member of one team at once, as a blocking call on the calling thread.
     */
    @Query("DELETE FROM team_members WHERE :teamId = teamId")
    fun clearTeamMembers(teamId: String)

    override fun clear()
}
