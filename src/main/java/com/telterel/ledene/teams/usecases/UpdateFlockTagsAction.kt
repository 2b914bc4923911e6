/*
 * Starts a batch tag update over a team's flocks and then follows the job it creates. The
 * selection criteria go into a query. Tags to add join existing ids, as "id" maps, with new names,
 * as "name" maps. Tags to remove are existing ids only. Each item from the client is passed to the
 * job tracker, and the job observables it returns are flattened into the result.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.doper.DoperJob
import com.telterel.ledene.doper.DoperJobTracker
import com.telterel.ledene.teams.requests.FlockTagBatchUpdateRequest

import io.reactivex.Observable

class UpdateFlockTagsAction(private val doperJobTracker: DoperJobTracker, private val client: FullContactClient) {

    operator fun invoke(
        teamId: String,
        tagIdsToAdd: List<String>?,
        tagIdsToRemove: List<String>?,
        newTagNames: List<String>?,
        selectionTagId: String?,
        search: String?,
        selectedFlockIds: List<String>?,
        invertSelection: Boolean?
    ): Observable<DoperJob> {
        val query = FlockTagBatchUpdateRequest.Query(
            selectionTagId,
            search,
            selectedFlockIds,
            invertSelection
        )

        // Existing ids come before new names, and a null list adds nothing; for example, ids [a]
        // with names [x] give [{id=a}, {name=x}].
        val addTags = mutableListOf<Map<String, String>>().apply {
            tagIdsToAdd?.map { existingTagToMap(it) }?.let(::addAll)
            newTagNames?.map { newTagToMap(it) }?.let(::addAll)
        }
        // A null list becomes an empty list, so the body never holds null here.
        val removeTags = tagIdsToRemove?.map { existingTagToMap(it) } ?: emptyList()

        val body = FlockTagBatchUpdateRequest.Body(query, addTags, removeTags)
        val request = FlockTagBatchUpdateRequest(teamId, body)
        // flatMap merges the tracking streams, so jobs from several emitted items are followed at
        // the same time.
        return client.request(request)
            .flatMap { doperJobTracker.trackTeamJob(teamId, it) }
    }

    private fun existingTagToMap(id: String) = mapOf("id" to id)
    private fun newTagToMap(name: String) = mapOf("name" to name)
}
