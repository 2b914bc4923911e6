/*
 * Describes a POST to /v3/merge whose body sends the listed contacts with mergeType USER_MANUAL.
 */
package com.telterel.ledene.contact_list.requests

import com.telterel.ledene.common.client.NoResponseRequest

class ManualMergeRequest : NoResponseRequest {

    constructor(clusterIds: List<ContactVersionIdentifier>) {
        // Assigned here because the overridden property has no initializer of its own.
        objectForRequestBody = mapOf("contacts" to clusterIds, "mergeType" to "USER_MANUAL")
    }

    override val method = "POST"
    override val urlString = "/v3/merge"
    override val objectForRequestBody: Map<String, Any>

    class ContactVersionIdentifier(
        val addressBookId: String?,
        val contactId: String,
        val etag: String
    )
}
