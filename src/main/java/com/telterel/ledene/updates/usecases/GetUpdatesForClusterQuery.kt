package com.telterel.ledene.updates.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.FcException
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.updates.requests.GetUpdatesRequest
import com.telterel.ledene.utils.asSingle
import com.telterel.ledene.utils.flatMapToSingle
import io.reactivex.Single

/**
 * Use Case for retrieving an update for a given cluster. This fetches most up to date data from
 * the server.
 */
class GetUpdatesForClusterQuery(private val client: FullContactClient) {
    operator fun invoke(clusterId: String): Single<ContactUpdate> =
        client.request(GetUpdatesRequest(listOf(clusterId))).flatMapToSingle {
            it.firstOrNull()?.asSingle()
                ?: Single.error(
                    FcException(
                        FcException.Code.NotFound
                    )
                )
        }
}
