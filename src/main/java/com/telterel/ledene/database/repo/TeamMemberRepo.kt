package com.telterel.ledene.database.repo

import com.telterel.ledene.model.team.TeamMember
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Members are scoped by team ID, so a member ID is always looked up together with its team.
 * getMemeber returns a Single, which cannot complete empty, so a missing member can only be
 * signalled as an error.
 */
interface TeamMemberRepo: Repo {

    /**
     * Returns a list of all TeamMembers associated with a team ID.
     *
     * @param teamId The team ID.
     *
     * @return A list of all TeamMembers associated with a team ID.
     */
    fun getMembersFromTeam(teamId: String): Single<List<TeamMember>>

    /**
     * Returns a TeamMember associated with a member ID and team ID.
     *
     * @param memberId The member ID.
     * @param teamId The team ID.
     *
     * @return Returns a TeamMember associated with a member ID and team ID.
     */
    fun getMemeber(memberId: String, teamId: String): Single<TeamMember>

    /**
     * Saves a list of team members to a team.
     *
     * @param teamId The team ID.
     * @param members A list of TeamMembers to save.
     *
     */
    fun saveTeamMembers(teamId: String, members: List<TeamMember>): Completable

}
