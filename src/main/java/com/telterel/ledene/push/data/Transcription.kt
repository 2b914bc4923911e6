/*
 * Pairs a contact id with a success flag for one transcription.
 */
package com.telterel.ledene.push.data

internal data class Transcription(val contactId: String, val success: Boolean)
