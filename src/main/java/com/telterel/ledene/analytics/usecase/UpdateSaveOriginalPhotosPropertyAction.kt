/*
 * Records the save-original-photos setting as an analytics user property.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker

class UpdateSaveOriginalPhotosPropertyAction(
    private val tracker: AnalyticsTracker
) {

    /**
     * Returns null and records nothing unless the tracker is an AppAnalyticsTracker.
     */
    operator fun invoke(isEnabled: Boolean): Unit? =
        (tracker as? AppAnalyticsTracker)?.run {
            setUserProperty(Property.User.saveOriginalPhotosSetting(isEnabled))
        }
}
