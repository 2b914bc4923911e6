package com.telterel.ledene.database.repo

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the cluster ids that are waiting for an update, and each id stays until removeUpdate is
 * called. hasUpdate and getUpdateCount read the same stored ids, so the count covers ids that were
 * inserted and not yet removed.
 */
interface UpdateRepo: Repo {
    /**
     * Adds the cluster to list of clusters that require updating
     *
     * @param clusterId The cluster to update
     *
     * @return A rx result
     **/
    fun insertUpdate(clusterId: String): Completable

    /**
     * Adds clusters to list of clusters that require updating
     *
     * @param clusterIds The list of clusters to update
     *
     * @return A rx result
     **/
    fun insertUpdates(clusterIds: List<String>): Completable

    /**
     * Returns the clusters that are requesting an update
     *
     * @return The clusters that are requesting an update
     **/
    fun getUpdates(): Single<List<String>>

    /**
     * Removes the given clusterId from the list of updates
     *
     * @return nothing
     **/
    fun removeUpdate(clusterId: String) : Completable

    /**
     * Check if a cluster has requested an update
     *
     * @param clusterId The cluster id to search for
     *
     * @return A boolean indicating whether the cluster id is in the updates list
     **/
    fun hasUpdate(clusterId: String): Single<Boolean>

    /**
     * Returns the number requesting a update
     *
     * @return The number of clusters that are requesting an update
     **/
    fun getUpdateCount(): Single<Int>
}
