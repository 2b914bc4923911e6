package com.telterel.ledene.database.repo

import com.telterel.ledene.model.team.TeamTag
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface containing methods that operate on the team tags database table.
 */
interface TeamTagRepo: Repo {
    /**
     * Saves the given tags for the given team.
     *
     * @param teamId The ID of the team the given tags belong to.
     * @param tags A 'List<TeamTag>' containing a list of tags to set for the team.
     */
    fun setTagsForTeam(teamId: String, tags: List<TeamTag>): Completable

    /**
     * Returns all the tags for the given team.
     *
     * @param teamId The ID of the team to search for.
     *
     * @return A 'List<TeamTag>' containing all tags for the given team, if any exist.
     */
    fun getTagsForTeam(teamId: String): Single<List<TeamTag>>

    /**
     * Returns the tag for the given team that has the given tagId, if it exists.
     *
     * @param teamId The ID of the team to search for the tag.
     * @param tagId The ID of the tag to search for.
     *
     * @return The 'TeamTag' for the given team with the given tagId, if any exist.
     */
    fun getTag(teamId: String, tagId: String): Single<TeamTag>
}
