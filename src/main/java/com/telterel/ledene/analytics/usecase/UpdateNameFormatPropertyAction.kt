/*
 * Records the chosen name format as an analytics user property.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.util.NameFormat

class UpdateNameFormatPropertyAction(
    private val tracker: AnalyticsTracker
) {

    /**
     * Returns null, without recording anything, when the tracker is not an AppAnalyticsTracker.
     */
    operator fun invoke(nameFormat: NameFormat): Unit? =
        (tracker as? AppAnalyticsTracker)?.run {
            setUserProperty(Property.User.nameFormatSetting(nameFormat))
        }
}
