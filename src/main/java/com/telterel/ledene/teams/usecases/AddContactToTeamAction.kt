/*
 * Sends a request that adds a contact to a team. On success it schedules a sync and posts a
 * contacts-changed event that forces a refresh, then emits the team id.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.teams.requests.AddContactToTeamRequest
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus

class AddContactToTeamAction(
    private val client: FullContactClient,
    private val scheduleSyncAction: ScheduleSyncAction,
    private val eventBus: EventBus
) {
    /**
     * The Single fails unless the request emits exactly one item. Note that the request takes
     * teamId first, the reverse of this method's parameter order.
     */
    operator fun invoke(contactId: String, teamId: String): Single<String> =
        client.request(AddContactToTeamRequest(teamId, contactId)).singleOrError()
            .doOnSuccess {
                scheduleSyncAction.invoke("Contact added to team")
                eventBus.post(ContactsInListChangedEvent(forceRefresh = true))
            }
            .map { teamId }

}
