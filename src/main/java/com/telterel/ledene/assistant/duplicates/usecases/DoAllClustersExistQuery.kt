/*
 * Answers whether the repository returns as many clusters as ids were asked for, so a missing
 * cluster or any lookup error gives false.
 */
package com.telterel.ledene.assistant.duplicates.usecases

import com.telterel.ledene.database.repo.ClusterRepo
import io.reactivex.Single

class DoAllClustersExistQuery(
        private val clusterRepo: ClusterRepo
) {
    operator fun invoke(clusterIds: List<String>): Single<Boolean> {
        return clusterRepo.getClusters(clusterIds)
                .map { clusters -> clusters.size == clusterIds.size }
                .onErrorReturnItem(false)
    }
}
