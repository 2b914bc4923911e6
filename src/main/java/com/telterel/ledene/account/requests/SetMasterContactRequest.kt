/*
 * Posts the master contact's given and family names, plus an optional photo URL, to the register
 * path.
 */
package com.telterel.ledene.account.requests

import com.telterel.ledene.common.client.NoResponseRequest

class SetMasterContactRequest(
    private val givenName: String?,
    private val familyName: String?,
    private val photoUrl: String?
) : NoResponseRequest() {
    override val urlString: String = "/v2/register/masterContact"
    override val method: String = "POST"

    /**
     * Rebuilt on each access, and the two names go under "name" even when null.
     */
    override val objectForRequestBody: Map<String, Any> get() {
        return mutableMapOf<String, Any>(
            "name" to mapOf(
                "givenName" to givenName,
                "familyName" to familyName
            )
        ).apply {
            // A null or blank URL leaves out "photos", while "x.png" adds photos as a one-item
            // list holding value "x.png".
            photoUrl?.takeIf { it.isNotBlank() }?.let {
                put("photos", listOf(mapOf("value" to it)))
            }
        }
    }
}
