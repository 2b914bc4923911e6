/*
 * Reply to a card upload. contactId may be null, and the wait time defaults to zero.
 */
package com.telterel.ledene.card_reader.requests

data class CardUploadResponse(
    val id: String,
    val contactId: String?,
    val addressBookId: String,
    val estimatedWaitTimeMinutes: Int = 0)
