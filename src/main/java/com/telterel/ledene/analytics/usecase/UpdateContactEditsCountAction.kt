/*
 * Forwards a contact-edit count change to the app's analytics tracker as a user-property
 * increment.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker

class UpdateContactEditsCountAction(
    private val tracker: AnalyticsTracker
) {

    /**
     * Other tracker types fail the safe cast, so nothing is sent.
     */
    operator fun invoke(change: Int) {
        (tracker as? AppAnalyticsTracker)?.apply {
            incrementUserProperty(Property.User.contactEdits(change))
        }
    }

}
