/*
 * Posts a request to create a synced address book and returns the new book's ID, read as a string
 * from created/bookId in the response.
 */
package com.telterel.ledene.common.ab_settings

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.connectors.ABConnector
import com.telterel.ledene.common.model.AddressBookSyncInfo
import com.telterel.ledene.common.model.AddressBookSyncInfoMetadata

class ImportListRequest(
    private val alias: String? = null,
    private val origin: Origin,
    private val syncInfo: AddressBookSyncInfo? = null,
) : Request<String>() {
    override val method = "POST"
    override val urlString = "/sb/sync/create"
    override val parsingStrategy: ParsingStrategy<String> = ParsingStrategy.string("/created/bookId")
    /**
     * The alias parameter is added only when an alias is given.
     */
    override val params: Params = super.params.apply { alias?.let { addParam("alias", it) } }
    /**
     * With no syncInfo the body is null. Otherwise it is a copy whose metadata is set to the
     * origin.
     */
    override val objectForRequestBody: AddressBookSyncInfo? = syncInfo?.let {
        it.copy(metadata = AddressBookSyncInfoMetadata(origin))
    }

    constructor(authInfo: ABConnector.AuthInfo) : this(
            alias = authInfo.alias,
            origin = authInfo.origin,
            syncInfo = authInfo.syncInfo
    )
}
