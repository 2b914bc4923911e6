/*
 * POSTs the list of full contact IDs itself as the request body to get a merge preview, and parses
 * the contact found at the /data/contact path of the response into an FCContact.
 */
package com.telterel.ledene.assistant.duplicates.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.model.FullContactId
import com.telterel.ledene.model.contact.FCContact

class MergePreviewRequest(clusterIds: List<FullContactId>) : Request<FCContact>() {

    override val method = "POST"

    override val urlString = "/v2/contactLists/mergePreview"

    override val objectForRequestBody = clusterIds

    override val parsingStrategy: ParsingStrategy<FCContact> = ParsingStrategy.from(FCContact::class.java, "/data/contact")

}
