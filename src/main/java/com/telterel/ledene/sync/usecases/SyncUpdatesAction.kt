/*
 * Asks the server for the ids of clusters that have updates and calls updateRepo.clear() through
 * forEachCompletable. It keeps only ids whose local cluster lookup is not empty, stores those as
 * updates and logs how many were imported versus skipped.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.clusters.GetClusterQuery
import com.telterel.ledene.database.repo.UpdateRepo
import com.telterel.ledene.sync.requests.GetClusterIdsWithUpdatesRequest
import com.telterel.ledene.utils.filterSingle
import com.telterel.ledene.utils.forEachCompletable

import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable

import mu.KLogging

class SyncUpdatesAction(
    private val client: FullContactClient,
    private val getClusterQuery: GetClusterQuery,
    private val updateRepo: UpdateRepo
) : () -> Completable {

    companion object : KLogging()

    /**
     * singleOrError makes the chain fail unless the request emits exactly one id list.
     */
    override fun invoke(): Completable =
        client.request(GetClusterIdsWithUpdatesRequest())
            .singleOrError()
            .forEachCompletable { updateRepo.clear() }
            .flatMapCompletable { clusterIds ->
                // Only keep clusters that are already known locally
                clusterIds.toObservable()
                    .filterSingle { getClusterQuery.invoke(it).isEmpty.map { empty -> !empty } }
                    .toList().flatMapCompletable { updateIds -> updateRepo.insertUpdates(updateIds).doOnComplete { logUpdate(clusterIds.size, updateIds.size) } }
            }

    private fun logUpdate(received: Int, updated: Int) {
        // For example, 10 ids received with 7 stored logs "Imported 7 updates (+3 skipped)"; when
        // none are skipped, the suffix is left out.
        val logMessage = "Imported $updated updates${if (received > updated) " (+${received - updated} skipped)" else ""}"
        logger.debug(logMessage)
    }
}
