/*
 * Holds a cluster id, a Long timestamp and a section string, compared by value.
 */
package com.telterel.ledene.database.entity.search

data class SortByUpdatedEntry(val clusterId: String,
                              val timestamp: Long,
                              val section: String)
