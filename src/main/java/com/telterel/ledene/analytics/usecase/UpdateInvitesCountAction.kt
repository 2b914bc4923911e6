/*
 * Reports a change in the invites count as a user-property increment on the app tracker.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker

class UpdateInvitesCountAction(
    private val tracker: AnalyticsTracker
) {

    /**
     * Skipped entirely unless the tracker is an AppAnalyticsTracker.
     */
    operator fun invoke(change: Int) {
        (tracker as? AppAnalyticsTracker)?.apply {
            incrementUserProperty(Property.User.invites(change))
        }
    }

}
