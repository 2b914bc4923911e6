/*
 * Bundles the indexed data for one cluster: its search text fields, its tag index entries, and one
 * entry for each of five sort orders (first name, last name, organization, created and updated).
 */
package com.telterel.ledene.database.model

import com.telterel.ledene.database.entity.search.SortByCreatedEntry
import com.telterel.ledene.database.entity.search.SortByFirstNameEntry
import com.telterel.ledene.database.entity.search.SortByLastNameEntry
import com.telterel.ledene.database.entity.search.SortByOrganizationEntry
import com.telterel.ledene.database.entity.search.SortByUpdatedEntry
import com.telterel.ledene.database.entity.search.TagIndexEntry

/**
 * As a data class, equals and hashCode cover all eight properties, and copy is shallow, so the
 * tagIndices list is shared.
 */
data class IndexData(
    val clusterId: String,
    val searchEntry: SearchEntryData,
    val tagIndices: List<TagIndexEntry>,
    val sortByFirstNameEntry: SortByFirstNameEntry,
    val sortByLastNameEntry: SortByLastNameEntry,
    val sortByOrganizationEntry: SortByOrganizationEntry,
    val sortByCreatedEntry: SortByCreatedEntry,
    val sortByUpdatedEntry: SortByUpdatedEntry
)
