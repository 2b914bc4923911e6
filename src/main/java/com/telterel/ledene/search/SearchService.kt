/*
 * Answers contact-list queries and maintains the full-text search index for contact clusters.
 * search turns a SearchContext into SearchParams, then takes one of two paths. With a query, it
 * runs a full-text MATCH limited to one tag and reorders the hits with RelevanceSorter. Without
 * one, it lists the tag's clusters through a per-sort-order table, with optional letter or date
 * sections. Both paths end as ClusterRef lists pairing a cluster id with a section label, and the
 * elapsed time is logged, while updateIndex and removeCluster keep the index in step with contact
 * changes.
 */
package com.telterel.ledene.search

import androidx.sqlite.db.SimpleSQLiteQuery
import com.telterel.ledene.R
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.contact_list.search_context.SearchContext
import com.telterel.ledene.database.entity.search.SearchEntry
import com.telterel.ledene.database.model.BaseSearchResult
import com.telterel.ledene.database.model.ClusterIdWithDateSection
import com.telterel.ledene.database.model.ClusterIdWithSection
import com.telterel.ledene.database.repo.SearchServiceRepo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.utils.emptyToNull
import com.telterel.ledene.utils.mapList
import com.telterel.ledene.utils.measure
import io.reactivex.Completable
import io.reactivex.Single
import mu.KLogging
import net.danlew.android.joda.DateUtils
import org.joda.time.DateTime

class SearchService
internal constructor(
        private val searchServiceRepo: SearchServiceRepo,
        private val indexDataBuilder: IndexDataBuilder,
        private val searchNormalizer: SearchNormalizer,
        private val stringProvider: StringProvider,
        private val relevanceSorter: RelevanceSorter
) {

    companion object : KLogging() {

        const val BUSINESS_CARD_SECTION = "Business cards"
        const val FAVORITE_SECTION = "\u2605"
        const val OTHER_SECTION = "#"
    }

    data class SearchParams(
            val query: String?,
            val sortOrder: SortOrder,
            val tagId: String
    ) {

        /**
         * Normalizes the raw query, turns an empty result into null and suffixes each token with
         * "*", so "ann sm" ends up as "ann* sm*". Any identifier other than a LocalIdentifier
         * throws FcException with the UseCase code.
         */
        constructor(context: SearchContext, searchNormalizer: SearchNormalizer) : this(
                context.query
                        ?.let(searchNormalizer::normalize)
                        ?.emptyToNull()
                        ?.tokenizeAndPrefix(),
                context.order,
                (context.identifier as? Identifier.LocalIdentifier)
                        ?.id ?: throw FcException(FcException.Code.UseCase, "Unsupported identifier " + context.identifier)
        )

        /**
         * Section labels apply only to plain tag listings; any non-empty query turns both kinds
         * off.
         */
        val hasSections get() = sortOrder.hasSections() && !hasQuery
        val hasDateSections get() = sortOrder.hasDateSections() && !hasQuery
        val hasQuery get() = !query.isNullOrEmpty()
        val sortByRelevance get() = sortOrder == SortOrder.RELEVANCE
    }

    // Read once at construction; updateSections puts these labels on recent rows in place of their
    // stored section.
    private val sectionToday = stringProvider.getString(R.string.contact_list_sort_today)
    private val sectionYesterday = stringProvider.getString(R.string.contact_list_sort_yesterday)

    // Sections placed later in sectionIndex come first
    private val sectionComparator = compareByDescending<ClusterIdWithSection> { sectionIndex.indexOf(it.section) }

    // Built as "#", Z…A, 9…0, "★", "Business cards" (indices 0 to 38). Under the descending
    // comparator, "Business cards" comes first, then "★", the digits 0–9, the letters A–Z and "#"
    // last. A section not in the list gets index -1 and follows "#". The comparator's lambda reads
    // this list only when comparing, after construction has set it.
    private val sectionIndex = ('Z'.downTo('A')
            .plus('9'.downTo('0')))
            .map(Char::toString)
            .toMutableList()
            .apply {
                add("\u2605")
                add("Business cards")
                add(0, "#")
            }

    fun search(context: SearchContext): Single<List<ClusterRef>> {
        val params = SearchParams(context, searchNormalizer)

        // measure times the Single, and the logged message depends on whether a query was run.
        return getSearchServiceCall(params).measure { time ->
            if (params.hasQuery) {
                logger.debug("Search for \"${params.query}\" in ${params.tagId} took ${time}ms")
            } else {
                logger.debug("Finding contacts in list/tag ${params.tagId} took ${time}ms")
            }
        }
    }

    // Drops the cluster's existing index rows, then inserts fresh ones. defer holds
    // indexDataBuilder.build back until the removal has completed, and an error from the removal
    // ends the chain before any insert.
    fun updateIndex(contact: FCContact) = searchServiceRepo
            .removeCluster(contact.clusterId)
            .andThen(Completable.defer {
                searchServiceRepo.updateIndex(
                        indexDataBuilder.build(contact)
                )
            })

    fun removeCluster(cluster: FCCluster) = searchServiceRepo.removeCluster(cluster.id)

    private fun getSearchServiceCall(searchParams: SearchParams): Single<List<ClusterRef>> {
        return if (searchParams.hasQuery) {
            getSearchCall(searchParams)
        } else {
            getTagCall(searchParams)
        }.toClusterRefs()
    }

    private fun getSearchCall(searchParams: SearchParams): Single<out List<BaseSearchResult>> {
        val whereClause = "\nWHERE TagIndex.`tagId` = ?"

        val query = """
SELECT SearchEntry.*
FROM SearchEntry
INNER JOIN TagIndex USING(`clusterId`)$whereClause AND SearchEntry MATCH ?
""".trim()

        // Arguments bind in placeholder order: tagId for the TagIndex filter, then the prefixed
        // query for MATCH.
        val call = searchServiceRepo.search(
                SimpleSQLiteQuery(query, arrayOf(searchParams.tagId, searchParams.query))
        )

        // Query results are always ranked by relevance, not by sortOrder. The query is non-null
        // here because hasQuery is true; the sorter gets the tokens without their "*" suffix.
        return sortByRelevance(call, searchParams.query?.split(" ")?.joinToString(" ") { it.removeSuffix("*") })
    }

    private fun getTagCall(searchParams: SearchParams): Single<out List<BaseSearchResult>> {

        val sortOrder = searchParams.sortOrder

        // For CREATED with both section kinds, this yields SELECT TagIndex.`clusterId`,
        // SortByCreated.`section`, SortByCreated.`timestamp` FROM TagIndex INNER JOIN
        // SortByCreated USING(`clusterId`) WHERE TagIndex.`tagId` = ? ORDER BY
        // SortByCreated.timestamp COLLATE NOCASE DESC. Without sections, only clusterId is
        // selected, with no join and no ordering.
        val query = buildString {
            append("SELECT TagIndex.`clusterId`")

            if (searchParams.hasSections) {
                append(", ${sortOrder.tableName}.`section`")
            }

            if (searchParams.hasDateSections) {
                append(", ${sortOrder.tableName}.`timestamp`")
            }

            append("\nFROM TagIndex")

            if (searchParams.hasSections) {
                append("\nINNER JOIN ${sortOrder.tableName} USING(`clusterId`)")
            }

            append("\nWHERE TagIndex.`tagId` = ?")

            if (searchParams.hasSections) {
                append("\nORDER BY ${sortOrder.tableName}.${sortOrder.sortColumn} COLLATE NOCASE ${sortOrder.sortDirection}")
            }
        }

        val call = searchServiceRepo.run {
            val sortQuery = SimpleSQLiteQuery(query, arrayOf(searchParams.tagId))
            // Date-sectioned lists keep the SQL order and are only relabeled; other lists are
            // regrouped by sectionComparator.
            if (searchParams.hasDateSections) {
                findInTagByDateSection(sortQuery).updateSections()
            } else {
                findInTagBySection(sortQuery).sort()
            }
        }

        return call
    }

    // sortedWith is stable, so rows within one section keep the order that the SQL ORDER BY gave
    // them.
    private fun Single<List<ClusterIdWithSection>>.sort() = map { it.sortedWith(sectionComparator) }

    // Relabels the leading entries from today and yesterday, keeps the rest unchanged
    private fun Single<List<ClusterIdWithDateSection>>.updateSections() = map { list ->
        list.takeWhile {
            // takeWhile relies on newest-first order and stops at the first row older than
            // yesterday. isToday(time.plusDays(1)) holds for rows from yesterday.
            val time = DateTime(it.timestamp)
            DateUtils.isToday(time) || DateUtils.isToday(time.plusDays(1))
        }.map {
            val time = DateTime(it.timestamp)
            when {
                DateUtils.isToday(time) -> it.copy(section = sectionToday)
                DateUtils.isToday(time.plusDays(1)) -> it.copy(section = sectionYesterday)
                else -> it
            }
        }.let { it + list.takeLast(list.size - it.size) }
    }

    // A null query returns the list unchanged.
    private fun sortByRelevance(source: Single<List<SearchEntry>>, query: String?) = source.map { list ->
        if (query == null) list else relevanceSorter.sort(query, list)
    }

    // Only the two section-bearing result types carry a label; full-text hits get an empty
    // section.
    private fun Single<out List<BaseSearchResult>>.toClusterRefs() = mapList {
        when (it) {
            is ClusterIdWithDateSection -> ClusterRef(it.clusterId, it.section)
            is ClusterIdWithSection -> ClusterRef(it.clusterId, it.section)
            else -> ClusterRef(it.clusterId, "")
        }
    }

    // Maps each sort order to its presorted table; any other order gives null.
    private val SortOrder.tableName
        get() = when (this) {
            SortOrder.NAME_SURNAME -> "SortByFirstName"
            SortOrder.SURNAME_NAME -> "SortByLastName"
            SortOrder.COMPANY -> "SortByOrganization"
            SortOrder.CREATED -> "SortByCreated"
            SortOrder.UPDATED -> "SortByUpdated"
            else -> null
        }

    // Creation and update dates list newest first; name and company orders are alphabetical.
    private val SortOrder.sortDirection
        get() = when (this) {
            SortOrder.NAME_SURNAME -> "ASC"
            SortOrder.SURNAME_NAME -> "ASC"
            SortOrder.COMPANY -> "ASC"
            SortOrder.CREATED -> "DESC"
            SortOrder.UPDATED -> "DESC"
            else -> "ASC"
        }

    private val SortOrder.sortColumn
        get() = when (this) {
            SortOrder.NAME_SURNAME -> "sortKey"
            SortOrder.SURNAME_NAME -> "sortKey"
            SortOrder.COMPANY -> "sortKey"
            SortOrder.CREATED -> "timestamp"
            SortOrder.UPDATED -> "timestamp"
            else -> null
        }

}
