/*
 * Immutable data record pairing a table name with a Long synced-at value.
 */
package com.telterel.ledene.database.entity

data class TableSyncEntity(
        val table: String,
        val syncedAt: Long
)
