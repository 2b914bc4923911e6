/*
 * Sends a DELETE for one note of a flock, with both IDs placed in the URL path.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.NoResponseRequest

class DeleteSharedNoteRequest(noteId: String, flockId: String) : NoResponseRequest() {
    override val urlString: String = "/v1/contactFlocks/$flockId/notes/$noteId"

    override val method: String = "DELETE"
}
