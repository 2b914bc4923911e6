package com.telterel.ledene.database.repo

import com.telterel.ledene.model.team.Team
import io.reactivex.Completable
import io.reactivex.Single

/**
 * getTeam returns a Single, which cannot complete empty, so an unknown team ID can only surface as
 * an error.
 */
interface TeamRepo: Repo {
    /**
     * Returns the TeamEntity associated with the team ID.
     *
     * @param teamId The team ID.
     *
     * @return TeamEntity The TeamEntity associated with the team ID.
     */
    fun getTeam(teamId: String): Single<Team>

    /**
     * Returns all TeamEntity that exist in the app.
     *
     * @return A list of TeamEntity.
     */
    fun getTeams(): Single<List<Team>>

    /**
     * Saves a list of Teams into the database.
     *
     * @param teams A list of Team entities to save.
     *
     */
    fun saveTeams(teams: List<Team>): Completable

}
