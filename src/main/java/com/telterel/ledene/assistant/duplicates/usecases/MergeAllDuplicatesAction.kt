/*
 * Asks the server to merge all duplicates in the unified list and turns the returned batch id into
 * a stream of tracked job updates.
 */
package com.telterel.ledene.assistant.duplicates.usecases

import com.telterel.ledene.assistant.duplicates.requests.MergeAllDuplicatesRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.lists.GetUnifiedListIdQuery
import com.telterel.ledene.doper.DoperJob
import com.telterel.ledene.doper.DoperJobTracker
import io.reactivex.Observable

class MergeAllDuplicatesAction(
        private val client: FullContactClient,
        private val jobTracker: DoperJobTracker,
        private val getUnifiedListIdQuery: GetUnifiedListIdQuery
) {

    operator fun invoke(): Observable<DoperJob> {
        val request = MergeAllDuplicatesRequest(getUnifiedListIdQuery())

        // Each batch id from the request goes to the job tracker, and the tracker's job emissions
        // are what callers receive.
        return client.request(request).flatMap { batchId ->
            jobTracker.trackJob(batchId)
        }
    }
}
