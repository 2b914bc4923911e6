/*
 * Rejects an update by asking the server to delete it for the cluster, then removing the cached
 * copy.
 */
package com.telterel.ledene.updates.usecases

import com.telterel.ledene.assistant.updates.requests.DeleteUpdateRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.updates.model.ContactUpdate
import io.reactivex.Completable

class RejectUpdateAction(
    private val client: FullContactClient,
    private val removeUpdateAction: RemoveUpdateAction,
) {

    operator fun invoke(update: ContactUpdate): Completable =
        client.request(
            DeleteUpdateRequest(update.clusterId)
        ).flatMapCompletable {
            // Runs only after the request succeeds; on error the local copy stays.
            removeUpdateAction.invoke(update.clusterId)
        }
}
