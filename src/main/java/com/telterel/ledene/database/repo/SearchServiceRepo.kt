package com.telterel.ledene.database.repo

import androidx.sqlite.db.SimpleSQLiteQuery
import com.telterel.ledene.database.entity.search.SearchEntry
import com.telterel.ledene.database.model.ClusterIdWithDateSection
import com.telterel.ledene.database.model.ClusterIdWithSection
import com.telterel.ledene.database.model.IndexData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The search calls take a ready-built SimpleSQLiteQuery, so the caller writes the SQL and binds
 * its arguments. Indexing and removal work by cluster id.
 */
interface SearchServiceRepo : Repo {

    /**
     * Searches the index
     * @param query The search query
     *
     * @return a RX type containing the results
     **/
    fun search(query: SimpleSQLiteQuery): Single<List<SearchEntry>>

    /**
     * Searches the specific tag
     * @param query The search query
     *
     * @return a RX type containing the results
     */
    fun findInTagByDateSection(query: SimpleSQLiteQuery): Single<List<ClusterIdWithDateSection>>

    /**
     * Finds the section labels for the specific tag matching the search phrase.
     * @param query The search query
     *
     * @return a RX type containing the results
     */
    fun findInTagBySection(query: SimpleSQLiteQuery) : Single<List<ClusterIdWithSection>>
    /**
     * Index contacts
     * @param data The data to index
     *
     * @return nothing
     **/
    fun updateIndex(data: IndexData): Completable

    /**
     * Removes a cluster from the index
     * @param clusterId The id of the cluster to remove
     *
     * @return nothing
     **/
    fun removeCluster(clusterId: String) : Completable
}
