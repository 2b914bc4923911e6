/*
 * Reads and writes clusters through ClusterDao, converting between ClusterEntity rows and
 * FCCluster models. Every returned stream is passed through the inherited background().
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.ClusterDao
import com.telterel.ledene.database.entity.ClusterEntity
import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.model.cluster.FCCluster
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class ClusterRoomRepo constructor(dao: ClusterDao) : RoomRepo<ClusterDao>(dao), ClusterRepo {

    override fun getClusterIds(): Single<List<String>> =
        dao.getClusterIds().background()

    override fun getCluster(clusterId: String): Maybe<FCCluster> =
        dao.getCluster(clusterId).map { it.toCluster() }.background()

    /**
     * Ids are grouped into buffers of up to 500, and each buffer is queried only after the
     * previous one finishes, so chunk order is kept. For example, 1,200 ids run three queries of
     * 500, 500 and 200, and the results are flattened into one list. An empty id list makes no DAO
     * call and yields an empty list.
     */
    override fun getClusters(clusterIds: List<String>): Single<List<FCCluster>> =
        Observable.fromIterable(clusterIds)
            .buffer(500) // query the ids in chunks of 500
            .concatMapSingle { dao.getClusters(it) }
            .concatMapIterable { it }
            .map { it.toCluster() }
            .toList()
            .background()

    override fun saveCluster(cluster: FCCluster): Completable {
        return ClusterEntity(cluster)
            .let { dao.saveCluster(it) }
            .background()
    }

    /**
     * All entities are built first and handed to one saveClusters call.
     */
    override fun saveClusters(clusters: List<FCCluster>): Completable {
        return clusters.map { ClusterEntity(it) }
            .let { dao.saveClusters(it) }
            .background()
    }

    override fun deleteCluster(cluster: FCCluster): Completable {
        return ClusterEntity(cluster)
            .let { dao.deleteCluster(it) }
            .background()
    }
}
