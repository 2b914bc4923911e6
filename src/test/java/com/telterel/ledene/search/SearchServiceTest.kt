/*
 * Builds SearchService by hand from a RoomModule database and a real index builder, normalizer,
 * string provider and sorter. Index rows are written straight through the batch DAO, so each test
 * sets clusters, tags and sort keys exactly. search turns results into (cluster id, section) pairs
 * for comparison. One test covers queries and ranking, the other listing without a query.
 */
package com.telterel.ledene.search

import android.app.Application
import android.content.Context
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.RoomModule
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.contact_list.search_context.SearchContext
import com.telterel.ledene.database.entity.search.*
import com.telterel.ledene.database.model.IndexData
import com.telterel.ledene.database.model.SearchEntryData
import com.telterel.ledene.model.FcException
import com.telterel.ledene.preferences.SharedPreferencesProvider
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Search over the Room index RoomModule opens: query normalizing and prefixing, relevance ranking, sections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A database opened per test instance through RoomModule and closed after each test.
     */
    private val db = RoomModule().provideAppDatabase(context)
    private val strings = StringProvider(context.resources)
    private val normalizer = SearchNormalizer(context)
    /**
     * The generated factory builds the service from explicit dependencies, with no component
     * involved.
     */
    private val service = SearchService_Factory.newInstance(
            RoomModule().provideSearchServiceRepo(db),
            IndexDataBuilder(GetFormattedAddressQuery(), normalizer, strings, ContactLikeFormatter(
                    SharedPreferencesProvider(context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)),
                    strings, TimeProvider())),
            normalizer, strings, RelevanceSorter())

    @After fun close() = db.close()

    /** A cluster in [tag] with the given search fields and (first-name, last-name) section labels and sort keys. */
    private fun index(id: String, given: String, family: String, notes: String,
                      first: Pair<String, String>, last: Pair<String, String>, tag: String = "t") {
        // Only given name, family name and notes are set; every other search field is empty.
        val data = SearchEntryData("", given, family, "", "", "", "", "", "", "", "", "", "", notes)
        // One tag entry and a row for each sort order; organization, created and updated get fixed
        // keys, so only the two name orders tell clusters apart.
        db.contactBatchDao().batchImport(emptyList(), emptyList(), emptyList(), emptyList(), listOf(IndexData(id, data,
                listOf(TagIndexEntry(id, tag)), SortByFirstNameEntry(id, first.first, first.second),
                SortByLastNameEntry(id, last.first, last.second), SortByOrganizationEntry(id, "", "#"),
                SortByCreatedEntry(id, 0, ""), SortByUpdatedEntry(id, 0, ""))))
    }

    private fun search(query: String?, order: SortOrder, id: Identifier = Identifier.LocalTag("t")) =
            service.search(SearchContext(id, query, order)).blockingGet().map { it.clusterId to it.section }

    @Test
    fun queryIsNormalizedPrefixedAndRankedByRelevanceWithoutSections() {
        // Anna occurs as notes text, a surname prefix, an exact given name, and in a cluster under
        // tag other that searches of t leave out.
        index("notes", "Bo", "Ek", "ask anna", "bo" to "B", "ek" to "E")
        index("family", "Cy", "Annaberg", "", "cy" to "C", "annaberg" to "A")
        index("given", "Anna", "Lund", "", "anna" to "A", "lund" to "L")
        index("elsewhere", "Anna", "Holm", "", "anna" to "A", "holm" to "H", tag = "other")

        // "Ánna" matches as the prefix "anna*"; the sorter scores the bare token: exact given name,
        // then a family-name prefix, then a notes match. Results carry no section label.
        val expected = listOf("given" to "", "family" to "", "notes" to "")
        assertEquals(expected, search("Ánna", SortOrder.NAME_SURNAME))
        assertEquals(expected, search("anna", SortOrder.RELEVANCE))
        // annab still matches Annaberg as a prefix but no longer matches the others.
        assertEquals(listOf("family" to ""), search("annab", SortOrder.NAME_SURNAME))

        // A Team identifier cannot be searched this way and must throw FcException.
        assertThrows(FcException::class.java) { search("anna", SortOrder.NAME_SURNAME, Identifier.Team("t")) }
    }

    @Test
    fun listWithoutQueryIsSectionedBySortOrder() {
        // Labels and keys come from the index rows as given: hash sits under # by first name but
        // under A by surname.
        index("hash", "Zed", "Adams", "", "zed" to "#", "adams" to "A")
        index("b2", "Bea", "Young", "", "bea" to "B", "young" to "Y")
        // b1 and b2 share section B, and key ann sorts before bea, so b1 comes first.
        index("b1", "Ann", "Baker", "", "ann" to "B", "baker" to "B")
        index("fav", "Cid", "Zorn", "", "cid" to SearchService.FAVORITE_SECTION, "zorn" to "Z")
        // By surname, digit falls under C, between b1's B and b2's Y.
        index("digit", "Dan", "Cole", "", "dan" to "1", "cole" to "C")

        // The star first, then digits, A to Z, "#" last; within a section the sort key orders.
        assertEquals(listOf("fav" to "★", "digit" to "1", "b1" to "B", "b2" to "B", "hash" to "#"),
                search(null, SortOrder.NAME_SURNAME))
        // An empty query is no query. By surname the last-name sections and keys apply.
        assertEquals(listOf("hash" to "A", "b1" to "B", "digit" to "C", "b2" to "Y", "fav" to "Z"),
                search("", SortOrder.SURNAME_NAME))
    }
}
