/*
 * Reports a change in the new-contacts count as a user-property increment on the app tracker.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker

class UpdateNewContactCountAction(
    private val tracker: AnalyticsTracker
) {

    /**
     * Does nothing for tracker types other than AppAnalyticsTracker.
     */
    operator fun invoke(change: Int) {
        (tracker as? AppAnalyticsTracker)?.apply {
            incrementUserProperty(Property.User.newContacts(change))
        }
    }

}
