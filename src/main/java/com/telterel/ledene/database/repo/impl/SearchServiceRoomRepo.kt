/*
 * Runs caller-built raw SQL queries for search and tag sections, and updates or removes index
 * data, all through the DAO on the io scheduler; queries are passed through as given, so their SQL
 * and arguments are the caller's responsibility.
 */
package com.telterel.ledene.database.repo.impl

import androidx.sqlite.db.SimpleSQLiteQuery
import com.telterel.ledene.database.dao.search.SearchServiceDao
import com.telterel.ledene.database.entity.search.SearchEntry
import com.telterel.ledene.database.model.ClusterIdWithDateSection
import com.telterel.ledene.database.model.ClusterIdWithSection
import com.telterel.ledene.database.model.IndexData
import com.telterel.ledene.database.repo.SearchServiceRepo
import io.reactivex.Completable
import io.reactivex.Single

class SearchServiceRoomRepo(dao: SearchServiceDao) : RoomRepo<SearchServiceDao>(dao), SearchServiceRepo {
    override fun search(query: SimpleSQLiteQuery): Single<List<SearchEntry>> = dao.search(query).background()

    override fun findInTagBySection(query: SimpleSQLiteQuery): Single<List<ClusterIdWithSection>> =
        dao.tagWithSection(query).background()

    override fun findInTagByDateSection(query: SimpleSQLiteQuery): Single<List<ClusterIdWithDateSection>> =
        dao.tagWithDateSection(query).background()

    /**
     * Index writes are deferred with fromAction, so nothing is inserted or removed until the
     * returned Completable is subscribed.
     */
    override fun updateIndex(data: IndexData): Completable = Completable.fromAction { dao.insert(data) }.background()

    override fun removeCluster(clusterId: String): Completable =
        Completable.fromAction { dao.removeCluster(clusterId) }.background()
}
