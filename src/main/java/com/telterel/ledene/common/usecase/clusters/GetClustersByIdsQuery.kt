/*
 * Fetches several clusters at once by their ids as one list, delegating to the cluster repository.
 */
package com.telterel.ledene.common.usecase.clusters

import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.model.cluster.FCCluster
import io.reactivex.Single

class GetClustersByIdsQuery(private val clusterRepo: ClusterRepo) {
    operator fun invoke(clusterIds: List<String>): Single<List<FCCluster>> = clusterRepo.getClusters(clusterIds)
}
