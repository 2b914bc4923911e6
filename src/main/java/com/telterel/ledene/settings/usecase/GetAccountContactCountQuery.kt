/*
 * Counts the device's raw contacts that belong to one account by querying the contacts provider.
 * The count is emitted once, together with the account's type and name.
 */
package com.telterel.ledene.settings.usecase

import android.provider.ContactsContract.RawContacts

import com.telterel.ledene.common.usecase.device_contacts.DeviceAccount
import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.model.dab.DabType
import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery

import io.reactivex.Single

class GetAccountContactCountQuery(
    private val resolveContentQuery: ResolveContentQuery
) {
    data class DeviceAccountData(
        val type: DabType,
        val title: String,
        val contactCount: Int
    ) {
        /**
         * Only the type and the title are carried over, so the contact count is dropped.
         */
        fun toDabInfo() = DabInfo(type = type, name = title)
    }

    /**
     * Rows must match both the account name and the dirty value of the type, passed as bound
     * selection arguments. toList collects every returned row, so the count equals the number of
     * rows, and an empty result gives 0.
     */
    operator fun invoke(account: DeviceAccount): Single<DeviceAccountData> {
        return resolveContentQuery(
            uri = RawContacts.CONTENT_URI,
            projection = arrayOf(RawContacts.SOURCE_ID),
            selection = "${RawContacts.ACCOUNT_NAME} = ? AND ${RawContacts.ACCOUNT_TYPE} = ?",
            selectionArgs = arrayOf(account.name, account.type.dirty)
        ).toList()
            .map { DeviceAccountData(account.type, account.name, it.size) }
    }
}
