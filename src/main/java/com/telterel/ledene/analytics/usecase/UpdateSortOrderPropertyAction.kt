/*
 * Records the selected sort order as an analytics user property.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.model.SortOrder

class UpdateSortOrderPropertyAction(
    private val tracker: AnalyticsTracker
) {

    /**
     * Yields null, with no property set, when the tracker is any type other than
     * AppAnalyticsTracker.
     */
    operator fun invoke(sortOrder: SortOrder): Unit? =
        (tracker as? AppAnalyticsTracker)?.run {
            setUserProperty(Property.User.sortOrderSetting(sortOrder))
        }

}
