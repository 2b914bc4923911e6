/*
 * Flattens FCContactList into a data class that keeps the sync mode as a plain string. The
 * secondary constructor builds it from a model, and toModel rebuilds the model by parsing that
 * string through FCSyncMode.from.
 */
package com.telterel.ledene.database.entity

import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode

data class ListEntity (
        val id: String,
        val type: String,
        val alias: String,
        val externalId: String? = null,
        val count: Int = 0,
        val lastContactETag: String? = null,
        val lastDownloadedETag: String? = null,
        val syncMode: String,
        val symmetricSync: Boolean = false,
        val syncStatus: Int = 0
) {
    /**
     * Every field is copied one to one except syncMode, which is reduced to its value string.
     */
    constructor(model: FCContactList) : this(
            model.id,
            model.type,
            model.alias,
            model.externalId,
            model.count,
            model.lastContactETag,
            model.lastDownloadedETag,
            model.syncMode.value,
            model.symmetricSync,
            model.syncStatus
    )

    fun toModel(): FCContactList {
        // If FCSyncMode.from yields null for the stored string, the list gets Update instead of
        // failing.
        val syncMode = FCSyncMode.from(this.syncMode) ?: FCSyncMode.Update
        return FCContactList(
                this.id,
                this.type,
                this.alias,
                this.externalId,
                this.count,
                this.lastContactETag,
                this.lastDownloadedETag,
                syncMode,
                this.symmetricSync,
                this.syncStatus
        )
    }
}
