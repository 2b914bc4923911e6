/*
 * Backs a screen that searches a team's tags, shows the tags on one flock, and saves a new tag
 * selection for it. Tag lists are fetched once and memoized in two fields. saveTags compares the
 * selection with the cached flock tags to find what to unassign, so getAddedTags should complete
 * first; after the update, the team's tags are synced.
 */
package com.telterel.ledene.teams.tags

import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery
import com.telterel.ledene.common.usecase.teams.GetFlockQuery
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.teams.TeamsSynchronizer
import com.telterel.ledene.teams.model.AddedTag
import com.telterel.ledene.teams.usecases.GetTeamTagsQuery
import com.telterel.ledene.teams.usecases.UpdateFlockTagsAction

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class RnTeamTagAssignerViewModel(
    private val getCurrentTeamQuery: GetCurrentTeamQuery,
    private val getTeamTagsQuery: GetTeamTagsQuery,
    private val getFlockQuery: GetFlockQuery,
    private val updateFlockTagsAction: UpdateFlockTagsAction,
    private val teamsSynchronizer: TeamsSynchronizer
) : BaseViewModel() {

    private var cachedTags: List<TeamTag>? = null
    private var cachedAddedTags: List<TeamTag>? = null

    fun searchTags(query: String?): Single<List<TeamTag>> =
        getTags().map { tags ->
            query?.let {
                // The match is a case-insensitive substring. A null query returns every tag.
                tags.filter { tag -> tag.name.contains(it, true) }
            } ?: tags
        }

    fun getAddedTags(flockRef: FlockRef): Single<List<TeamTag>> =
        cachedAddedTags?.let { Single.just(it) } ?: fetchAndCacheAddedTags(flockRef)

    /**
     * @param newTags Tags to apply (create new / assign existing)
     */
    fun saveTags(flockId: String, newTags: List<AddedTag>): Completable {
        // Split new tags into already existing to assign and new to create
        return getCurrentTeamQuery()
            .flatMap { team ->
                val tagsToCreate = newTags.filter { it.id == null }.map { it.name }

                val tagsToAssign = newTags.filter { it.id != null }.map { tag ->
                    TeamTag(team.id, tag.id!!, tag.name)
                }.map { it.id }

                // Example: cached flock tags {a, b} and a selection holding id b plus a new name
                // "x" give assign [b], unassign [a] and create ["x"]. With no cache, nothing is
                // unassigned.
                val tagsToUnassign = cachedAddedTags
                    ?.filter { !tagsToAssign.contains(it.id) }
                    ?.map { tag -> tag.id }
                    .orEmpty()

                // The team id is re-emitted only after the update completes, so syncing starts
                // after the write.
                updateFlockTagsAction(team.id, tagsToAssign, tagsToUnassign, tagsToCreate, null, null, listOf(flockId), false)
                    .ignoreElements()
                    .andThen(Single.just(team.id))
            }
            .flatMapCompletable { teamsSynchronizer.syncTeamTags(it) }
    }

    private fun getTags(): Single<List<TeamTag>> =
        cachedTags?.let { Single.just(it) } ?: fetchAndCacheTags()

    /**
     * On an error, the empty fallback is not cached, so the next call fetches again.
     */
    private fun fetchAndCacheTags(): Single<List<TeamTag>> =
        getCurrentTeamQuery()
            .flatMap { team -> getTeamTagsQuery(team.id) }
            .doOnSuccess { cachedTags = it }
            // Fall back on an empty tag list on error
            .onErrorReturnItem(emptyList())

    private fun fetchAndCacheAddedTags(flockRef: FlockRef): Single<List<TeamTag>> =
        Singles.zip(getFlockTagIds(flockRef), getTags()) { addedTagIds, allTags ->
            allTags.filter { addedTagIds.contains(it.id) }
        }
            .doOnSuccess { if (cachedTags != null) cachedAddedTags = it }

    private fun getFlockTagIds(flockRef: FlockRef): Single<List<String>> =
        getFlockQuery(flockRef)
            .map { it.teamInfo.tagIds }

}
