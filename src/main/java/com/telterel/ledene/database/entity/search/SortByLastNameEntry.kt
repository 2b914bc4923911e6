/*
 * Same shape as the other sort-key entries: cluster id, string sort key, section.
 */
package com.telterel.ledene.database.entity.search

data class SortByLastNameEntry(val clusterId: String,
                               val sortKey: String,
                               val section: String)
