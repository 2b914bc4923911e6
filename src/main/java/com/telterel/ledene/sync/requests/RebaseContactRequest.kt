/*
 * Posts one contact to the v3 rebase endpoint of its list and turns the reply back into a contact.
 * Body builds the payload: a header map keyed by contact id holds a condition for each contact,
 * next to the contacts themselves. The parsing strategy reads the "results" list, takes its first
 * entry and puts in the server's contact id and the local cluster id.
 */
package com.telterel.ledene.sync.requests

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.contact.FCContact

class RebaseContactRequest(private val contact: FCContact) : Request<FCContact>() {
    override val urlString: String
    override val method: String
    override val objectForRequestBody: Body

    override val parsingStrategy: ParsingStrategy<FCContact>

    init {
        urlString = "/v3/contacts/${this.contact.listId}/rebase"
        method = "POST"

        objectForRequestBody = Body.from(contact)

        // Takes the first result and carries over the server id and the local cluster id
        parsingStrategy = ParsingStrategy.from(object : TypeReference<List<Response>>() {}, "results").map { input ->
            val contactResponse = input?.firstOrNull() ?: return@map null
            // A null or empty results list has already returned null by here, and the contact gets
            // the id the server sent with it.
            contactResponse.contact.id = contactResponse.contactId
            // The cluster id comes from the contact that was sent, not from the reply.
            contactResponse.contact.clusterId = contact.clusterId
            contactResponse.contact
        }
    }

    /**
     * Unknown fields in the reply are skipped, so only contact and contactId are bound.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Response(val contact: FCContact, val contactId: String)

    data class Body(
        val headers: Map<String, Map<String, String>>,
        val data: List<FCContact>
    ) {
        companion object {
            fun from(contact: FCContact) : Body {
                return from(listOf(contact))
            }

            fun from(contacts: List<FCContact>): Body {
                // Contacts without an eTag are sent as new, the others must match their eTag
                val headers = contacts.fold(mutableMapOf<String, Map<String, String>>()) { allHeaders, contact ->
                    allHeaders[contact.id] = if (contact.eTag.isNullOrEmpty()) mapOf("If-None-Match" to "*") else mapOf("If-Match" to (contact.eTag ?: ""))
                    allHeaders
                }
                // toList gives the body its own copy of the list.
                return Body(headers = headers, data = contacts.toList())
            }
        }
    }
}
