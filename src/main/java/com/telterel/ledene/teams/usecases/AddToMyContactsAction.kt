/*
 * Sends an add-to-my-contacts request for the team and flock that a FlockRef names, and emits the
 * resulting FCContact values.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.teams.requests.AddToMyContactRequest
import io.reactivex.Observable

class AddToMyContactsAction(
    private val client: FullContactClient,
    private val analyticsTracker: AnalyticsTracker,
    private val scheduleSyncAction: ScheduleSyncAction
) {
    /**
     * One analytics event is tracked for each emitted contact, so several emissions give several
     * events. The sync is scheduled only when the stream completes, not when it errors.
     */
    operator fun invoke(ref: FlockRef): Observable<FCContact> = client.request(
        AddToMyContactRequest(
            teamId = ref.teamId,
            flockId = ref.flockId
        )
    ).doOnNext {
        analyticsTracker.track(TrackerEvent(Event.TeamsContactAddToMy))
    }.doOnComplete {
        scheduleSyncAction.invoke("Flock updated in unified")
    }
}
