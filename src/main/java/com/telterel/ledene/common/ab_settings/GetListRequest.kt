/*
 * Fetches the detail of one contact list, asking for the same fields as GetListsRequest. The
 * FCContactList is parsed from the response's addressBook element.
 */
package com.telterel.ledene.common.ab_settings

import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.requests.GetListsRequest
import com.telterel.ledene.model.list.FCContactList

class GetListRequest(
        listId: String
) : Request<FCContactList>() {
    override val urlString = "v2/contactLists/$listId/_detail"
    override val params: Params = super.params.addParam("fields", GetListsRequest.FIELDS)
    override val parsingStrategy: ParsingStrategy<FCContactList> = ParsingStrategy.from(FCContactList::class.java, "addressBook")

}
