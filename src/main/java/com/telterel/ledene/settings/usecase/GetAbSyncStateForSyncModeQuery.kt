/*
 * Decides which address-book sync state a contact list would have under a proposed sync mode. The
 * checks run in a fixed order: the mode is already current, then sync is blocked, then the mode
 * would become equal, and otherwise it is available.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery
import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode
import com.telterel.ledene.settings.data.AddressBookSyncModeState.*

class GetAbSyncStateForSyncModeQuery(
    private val isPremiumUserQuery: IsPremiumUserQuery,
    private val isSyncBlockedQuery: IsSyncBlockedQuery,
    private val getSyncedRwBooksQuery: GetSyncedRwBooksQuery
) {
    operator fun invoke(list: FCContactList, syncMode: FCSyncMode) =
        when {
            // This is checked first, so a list that is already in the requested mode reports
            // Active even when its sync is blocked.
            syncMode == list.syncMode -> Active
            isSyncBlockedQuery(list) -> {
                // Blocked lists are split by premium status: premium users get BlockedByRWLimit
                // and all other users get BlockedByPremium.
                if (isPremiumUserQuery()) {
                    BlockedByRWLimit
                } else {
                    BlockedByPremium
                }
            }
            willBecomeEqual(list, syncMode) -> WillBecomeEqual
            else -> Available
        }

    // True only when at least one read-write book is already synced, the requested mode is Import
    // and the list's type is writable.
    private fun willBecomeEqual(list: FCContactList, syncMode: FCSyncMode): Boolean {
        val alreadySyncedRWBooks = getSyncedRwBooksQuery()
        return alreadySyncedRWBooks.isNotEmpty() &&
                syncMode == FCSyncMode.Import &&
                list.typeInfo.isWritable
    }
}
