/*
 * Flat data copy of InboxInfo, built from a model by the secondary constructor and turned back
 * into one by toInboxInfo.
 */
package com.telterel.ledene.database.entity

import com.telterel.ledene.model.sigex.InboxInfo

data class InboxInfoEntity (
        val bookId: String,
        val accountId: Long = 0,
        val status: String? = null,
        val boundSource: String? = null,
        val externalAccount: String? = null

) {

    /**
     * A null bookId is stored as an empty string, so the round trip returns a non-null bookId.
     */
    constructor(inboxInfo: InboxInfo) : this(
            inboxInfo.bookId ?: "",
            inboxInfo.accountId,
            inboxInfo.status,
            inboxInfo.boundSource,
            inboxInfo.externalAccount
    )

    fun toInboxInfo(): InboxInfo {
        return InboxInfo(this.accountId, this.bookId, this.status, this.boundSource, this.externalAccount)
    }
}
