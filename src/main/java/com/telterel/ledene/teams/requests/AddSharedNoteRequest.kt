/*
 * Posts one note to a flock on behalf of a team and parses the reply as a list of FlockNote.
 */
package com.telterel.ledene.teams.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.flock.FlockNote

class AddSharedNoteRequest(val flockId: String, val teamId: String, val note: String) :
    Request<List<FlockNote>>() {
    override val method: String = "POST"

    override val urlString = "/v1/contactFlocks/$flockId/notes"

    /**
     * The single note is wrapped in a one-element notes list, so each call sends exactly one note.
     */
    override val objectForRequestBody: Map<String, Any> =
        mapOf("teamId" to teamId, "notes" to listOf(mapOf("note" to note)))

    override val parsingStrategy: ParsingStrategy<List<FlockNote>> =
        ParsingStrategy.from(object : TypeReference<List<FlockNote>>() {}, "notes")
}
