/*
 * Reports a merged-duplicates count change as a user-property increment on the app tracker.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker

class UpdateDuplicateMergeCountAction(
    private val tracker: AnalyticsTracker
) {

    /**
     * Other tracker types fail the safe cast, and the change is dropped.
     */
    operator fun invoke(change: Int) {
        (tracker as? AppAnalyticsTracker)?.apply {
            incrementUserProperty(Property.User.duplicatesMerged(change))
        }
    }

}
