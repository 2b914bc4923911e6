/*
 * Cluster id with a string sort key and section; all three fields decide equality.
 */
package com.telterel.ledene.database.entity.search

data class SortByOrganizationEntry(val clusterId: String,
                                   val sortKey: String,
                                   val section: String)
