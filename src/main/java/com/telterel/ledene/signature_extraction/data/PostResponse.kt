/*
 * Carries the reply to an inbox create call: optional inbox details and a batch id.
 */
package com.telterel.ledene.signature_extraction.data

import com.telterel.ledene.model.sigex.InboxInfo

data class PostResponse(
        val inbox: InboxInfo? = null,
        val batchId: String = ""
)
