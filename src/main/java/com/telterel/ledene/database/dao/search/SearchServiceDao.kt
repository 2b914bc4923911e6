/*
 * Keeps a search index for clusters spread over seven kinds of entry, all keyed by cluster id: one
 * search entry, tag index rows and five sort-order rows. insert fans one IndexData out to the
 * per-table insert overloads as a chained Completable. removeCluster, removeClustersById and clear
 * call the per-table delete or clear methods one after another. A subclass supplies every abstract
 * method, and the three query methods run caller-built SQL and return their results as Singles.
 */
package com.telterel.ledene.database.dao.search

import android.annotation.SuppressLint
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telterel.ledene.database.dao.BaseDao
import com.telterel.ledene.database.entity.search.SearchEntry
import com.telterel.ledene.database.entity.search.SortByCreatedEntry
import com.telterel.ledene.database.entity.search.SortByFirstNameEntry
import com.telterel.ledene.database.entity.search.SortByLastNameEntry
import com.telterel.ledene.database.entity.search.SortByOrganizationEntry
import com.telterel.ledene.database.entity.search.SortByUpdatedEntry
import com.telterel.ledene.database.entity.search.TagIndexEntry
import com.telterel.ledene.database.model.ClusterIdWithDateSection
import com.telterel.ledene.database.model.ClusterIdWithSection
import com.telterel.ledene.database.model.IndexData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Only the open methods hold logic here; they fix which entries are written or removed together
 * for a cluster, and in what order.
 */
abstract class SearchServiceDao: BaseDao {

    /**
     * The chain is awaited with blockingAwait, which has no result to check; the unused-result
     * lint check stays suppressed.
     */
    @SuppressLint("CheckResult")
    open fun insert(data: IndexData) {
        // Inserts run one after another, each starting only after the previous one completes, and
        // the calling thread blocks until the chain ends. If one insert fails, the later ones
        // never run. blockingAwait rethrows that error to the caller.
        insert(SearchEntry(data.clusterId, data.searchEntry))
                .andThen(insert(data.tagIndices))
                .andThen(insert(data.sortByFirstNameEntry))
                .andThen(insert(data.sortByLastNameEntry))
                .andThen(insert(data.sortByOrganizationEntry))
                .andThen(insert(data.sortByCreatedEntry))
                .andThen(insert(data.sortByUpdatedEntry))
                .blockingAwait()

    }

    /**
     * Runs the raw query as given and reads its rows as SearchEntry objects, so the selected
     * columns have to fit that entity.
     */
    abstract fun search(query: SimpleSQLiteQuery): Single<List<SearchEntry>>

    abstract fun tagWithDateSection(query: SimpleSQLiteQuery): Single<List<ClusterIdWithDateSection>>

    /**
     * As with tagWithDateSection, the query string alone decides which rows and columns come back;
     * nothing here adds filters or ordering.
     */
    abstract fun tagWithSection(query: SimpleSQLiteQuery): Single<List<ClusterIdWithSection>>

    /**
     * Receives the SearchEntry that insert(data) builds from data.clusterId and data.searchEntry;
     * it runs first in that chain.
     */
    protected abstract fun insert(entry: SearchEntry): Completable

    protected abstract fun insert(entries: List<TagIndexEntry>): Completable

    protected abstract fun insert(entry: TagIndexEntry): Completable


    protected abstract fun insert(entry: SortByFirstNameEntry) : Completable

    protected abstract fun insert(entry: SortByLastNameEntry) : Completable

    protected abstract fun insert(entry: SortByOrganizationEntry) : Completable

    protected abstract fun insert(entry: SortByCreatedEntry) : Completable

    protected abstract fun insert(entry: SortByUpdatedEntry) : Completable


    /**
     * Deletes run synchronously in the order shown; if one throws, the deletes after it never run
     * and those tables keep their rows for clusterId.
     */
    open fun removeCluster(clusterId: String) {
        deleteSearchEntry(clusterId)
        deleteTagIndexEntry(clusterId)
        deleteSortByFirstNameEntry(clusterId)
        deleteSortByLastNameEntry(clusterId)
        deleteSortByOrganizationEntry(clusterId)
        deleteSortByCreatedEntry(clusterId)
        deleteSortByUpdatedEntry(clusterId)
    }

    protected abstract fun deleteSearchEntry(clusterId: String)

    protected abstract fun deleteSortByCreatedEntry(clusterId: String)

    protected abstract fun deleteSortByUpdatedEntry(clusterId: String)

    protected abstract fun deleteSortByFirstNameEntry(clusterId: String)

    protected abstract fun deleteSortByLastNameEntry(clusterId: String)

    protected abstract fun deleteSortByOrganizationEntry(clusterId: String)

    protected abstract fun deleteTagIndexEntry(clusterId: String)

    /**
     * Batch form of removeCluster with the same table order; the whole list goes to each delete in
     * one call, and an empty list is passed through unchanged.
     */
    open fun removeClustersById(clusterIds: List<String>) {
        deleteSearchEntries(clusterIds)
        deleteTagIndexEntries(clusterIds)
        deleteSortByFirstNameEntries(clusterIds)
        deleteSortByLastNameEntries(clusterIds)
        deleteSortByOrganizationEntries(clusterIds)
        deleteSortByCreatedEntries(clusterIds)
        deleteSortByUpdatedEntries(clusterIds)
    }

    protected abstract fun deleteSearchEntries(clusterIds: List<String>)

    protected abstract fun deleteTagIndexEntries(clusterIds: List<String>)

    protected abstract fun deleteSortByFirstNameEntries(clusterIds: List<String>)

    protected abstract fun deleteSortByLastNameEntries(clusterIds: List<String>)

    protected abstract fun deleteSortByOrganizationEntries(clusterIds: List<String>)

    protected abstract fun deleteSortByCreatedEntries(clusterIds: List<String>)

    protected abstract fun deleteSortByUpdatedEntries(clusterIds: List<String>)

    /**
     * Empties all seven kinds of entry; unlike insert and the remove methods, the tag index goes
     * first here. A clear that throws stops the ones after it.
     */
    override fun clear() {
        clearTagIndex()
        clearSearchEntry()
        clearSortByFirstName()
        clearSortByLastName()
        clearSortByOrganization()
        clearSortByCreated()
        clearSortByUpdated()
    }

    protected abstract fun clearSortByCreated()

    protected abstract fun clearSortByFirstName()

    protected abstract fun clearSortByLastName()

    protected abstract fun clearSortByOrganization()

    protected abstract fun clearSortByUpdated()

    protected abstract fun clearSearchEntry()

    protected abstract fun clearTagIndex()
}
