/*
 * Holds a cluster id, a string sort key and a section string, compared by value.
 */
package com.telterel.ledene.database.entity.search

data class SortByFirstNameEntry(val clusterId: String,
                                val sortKey: String,
                                val section: String)
