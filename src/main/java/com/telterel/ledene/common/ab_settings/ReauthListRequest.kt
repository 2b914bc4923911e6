/*
 * Posts a reauthorization for an existing synced book and parses no response. The body is the
 * given sync info, copied with its metadata set to the origin.
 */
package com.telterel.ledene.common.ab_settings

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.common.model.AddressBookSyncInfo
import com.telterel.ledene.common.model.AddressBookSyncInfoMetadata

class ReauthListRequest(
    bookId: String,
    private val origin: Origin,
    private val syncInfo: AddressBookSyncInfo
) : NoResponseRequest() {
    override val method = "POST"
    override val urlString = "/sb/sync/book/$bookId/reauth"
    override val objectForRequestBody: AddressBookSyncInfo = syncInfo.copy(metadata = AddressBookSyncInfoMetadata(origin))
}
