/*
 * Loads a team's tags from the repository by team id and emits them once, sorted by name ignoring
 * case.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.database.repo.TeamTagRepo
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.team.TeamTag
import io.reactivex.Single

/**
 * Returning tags associated with a team
 */
data class GetTeamTagsQuery(private val teamTagRepo: TeamTagRepo) {
    /**
     * Sorting by lowercased name puts "Alpha" before "beta", and tags whose names differ only in
     * case keep the repository's order.
     */
    operator fun invoke(team: Team): Single<List<TeamTag>> =
        teamTagRepo.getTagsForTeam(team.id).map { tags ->
            tags.sortedBy { tag -> tag.name.toLowerCase() }
        }
}
