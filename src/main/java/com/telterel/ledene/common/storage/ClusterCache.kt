/*
 * Keeps FCCluster objects in an in-memory map by id in front of ClusterRepo. Only getClusterAsync
 * caches repository results; getClustersAsync returns repository data without storing it.
 */
package com.telterel.ledene.common.storage

import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.model.cluster.FCCluster
import io.reactivex.Maybe
import io.reactivex.Single

class ClusterCache(private val clusterRepo: ClusterRepo) {
    private val cache: MutableMap<String, FCCluster> = mutableMapOf()

    fun getCluster(clusterId: String): FCCluster? = cache[clusterId]

    fun getClusters(clusterIds: List<String>): List<FCCluster> {
        return cache.filterValues {
            clusterIds.contains(it.id)
        }.values.toList()
    }

    fun getClusterAsync(clusterId: String): Maybe<FCCluster> {
        return cache[clusterId]?.let { Maybe.just(it) }
                ?: clusterRepo.getCluster(clusterId).doOnSuccess {
                    cache[it.id] = it
                }
    }

    fun getClustersAsync(clusterIds: List<String>): Single<List<FCCluster>> {
        return if (cache.keys.containsAll(clusterIds)) {
            // Results follow the map's insertion order, not clusterIds order, and duplicate ids
            // give one entry.
            cache.filterKeys { clusterIds.contains(it) }
                    .values.toList()
                    .let { Single.just(it) }
        } else {
            // Example: cache holds a and b; [a, b] is served from memory, but [a, c] is loaded
            // entirely from the repository, a included.
            clusterRepo.getClusters(clusterIds)
        }
    }

    fun storeCluster(cluster: FCCluster) {
        cache[cluster.id] = cluster
    }

    fun removeCluster(clusterId: String) {
        cache.remove(clusterId)
    }

    fun clear() {
        cache.clear()
    }
}
