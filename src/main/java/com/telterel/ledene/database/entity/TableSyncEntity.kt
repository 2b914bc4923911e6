package com.telterel.ledene.database.entity

internal data class TableSyncEntity(
        val table: String,
        val syncedAt: Long
)
