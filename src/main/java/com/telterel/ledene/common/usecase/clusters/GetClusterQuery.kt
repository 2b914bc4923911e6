/*
 * Looks up a single cluster by id, delegating directly to the cluster repository.
 */
package com.telterel.ledene.common.usecase.clusters

import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.model.cluster.FCCluster
import io.reactivex.Maybe

class GetClusterQuery(private val clusterRepo: ClusterRepo) {
    operator fun invoke(clusterId: String): Maybe<FCCluster> = clusterRepo.getCluster(clusterId)
}
