/*
 * Posts the team and flock IDs to /v1/teams.addToMyContacts and parses the reply into an
 * FCContact, passing the key contact to the parsing strategy.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.contact.FCContact

class AddToMyContactRequest(teamId: String, flockId: String) : Request<FCContact>() {
    override val urlString: String = "/v1/teams.addToMyContacts"

    override val method = "POST"

    override val objectForRequestBody: AddToMyContactsData = AddToMyContactsData(teamId, flockId)

    override val parsingStrategy: ParsingStrategy<FCContact> = ParsingStrategy.from(FCContact::class.java, "contact")
}
