/*
 * Chooses which screen intent opens a contact and leaves building the intent itself to
 * ControllerIntents. The three overloads take a full contact, a ready reference, or a flock plus a
 * team id. Only the full-contact overload looks at card status.
 */
package com.telterel.ledene.common.usecase.intents

import android.content.Context
import android.content.Intent
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.model.contactRef
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.flock.Flock

class GetContactActivityIntentQuery(
    private val controllerIntents: ControllerIntents
) {

    /**
     * A contact whose card status is Failed goes to the failed-card screen keyed by its clusterId.
     * Any other status opens the normal contact view through its contactRef.
     */
    operator fun invoke(from: Context, contact: FCContact, origin: Origin): Intent =
        if (contact.cardStatus == FCContact.FCCardStatus.Failed) {
            controllerIntents.failedCardIntent(from, contact.clusterId)
        } else {
            controllerIntents.startContactViewIntent(from, contact.contactRef, origin)
        }

    operator fun invoke(from: Context, ref: ContactRef, origin: Origin): Intent =
        controllerIntents.startContactViewIntent(from, ref, origin)

    operator fun invoke(from: Context, flock: Flock, teamId: String, origin: Origin): Intent =
        controllerIntents.startContactViewIntent(from, FlockRef(flock.id, teamId), origin)

}
