/*
 * Applies every pending update on the server for the unified list, waits on the jobs that start,
 * and then empties the local update store.
 */
package com.telterel.ledene.assistant.updates.usecases

import com.telterel.ledene.assistant.updates.requests.ApplyAllUpdatesRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.lists.GetUnifiedListIdQuery
import com.telterel.ledene.database.repo.UpdateRepo
import com.telterel.ledene.doper.DoperJobTracker
import io.reactivex.Completable

class ApplyAllUpdatesAction(
    private val client: FullContactClient,
    private val jobTracker: DoperJobTracker,
    private val updateRepo: UpdateRepo,
    private val getUnifiedListIdQuery: GetUnifiedListIdQuery) {

    /**
     * The repo is cleared only after the request and every tracked job complete; an error from
     * either step skips the clear.
     */
    operator fun invoke(): Completable = client.request(ApplyAllUpdatesRequest(getUnifiedListIdQuery()))
            .flatMap { jobTracker.trackJob(it) }
            .ignoreElements()
            .andThen(updateRepo.clear())

}
