package com.telterel.ledene.database.repo

import com.telterel.ledene.model.cluster.FCCluster
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Cluster storage with the shared clear() from Repo. Saving, alone or in a list, replaces any row
 * with the same cluster id, so saving one cluster twice leaves one entry. getCluster reports a
 * missing cluster as an empty Maybe, since an RxJava Maybe cannot emit null.
 */
interface ClusterRepo : Repo {

    /**
     * Saves the [FCCluster] object into the database.
     *
     * If a [FCCluster] with the cluster.id as primaryKey already exists then it is replaced.
     *
     * @param cluster the [FCCluster] object to save.
     *
     */
    fun saveCluster(cluster: FCCluster): Completable

    /**
     * Save a [List] of [FCCluster]'s to the database.
     *
     * If a [FCCluster] with the cluster.id as primaryKey already exists then it is replaced.
     *
     * @param clusters the list of [FCCluster]'s to save.
     *
     */
    fun saveClusters(clusters: List<FCCluster>): Completable

    /**
     * Returns the [FCCluster] with the id provided.
     *
     * @param clusterId the id of the cluster
     *
     * @return the [FCCluster] with the matching clusterId if it exists, otherwise null
     */
    fun getCluster(clusterId: String): Maybe<FCCluster>

    /**
     * Returns a [List] of [FCCluster]'s matching the ids provided.
     *
     * @param clusterIds the [List] of ids of the clusters.
     *
     * @return the [List] of [FCCluster]'s matching the ids provided.
     */
    fun getClusters(clusterIds: List<String>): Single<List<FCCluster>>

    /**
     *  Returns the ids of all created [FCCluster]'s
     */
    fun getClusterIds(): Single<List<String>>

    /**
     * Deletes the [FCCluster] from the database.
     *
     * @param cluster the [FCCluster] object to delete.
     */
    fun deleteCluster(cluster: FCCluster): Completable
}
