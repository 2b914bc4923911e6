/*
 * Reindexes every stored cluster by passing each cluster id, with false, to the update action.
 */
package com.telterel.ledene.migration.usecases

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction
import com.telterel.ledene.database.repo.ClusterRepo
import io.reactivex.Completable

class ReindexClustersAction(
        private val clusterRepo: ClusterRepo,
        private val updateClusterAction: UpdateClusterAction) {

    operator fun invoke(): Completable {
        // concatMapCompletable starts each update only after the previous one completes, and an
        // error cancels the rest.
        return clusterRepo.getClusterIds()
                .flattenAsObservable { it }
                .concatMapCompletable { updateClusterAction(it, false) }
    }
}
