/*
 * Records whether a system permission is granted as an analytics user property, which the
 * permission itself supplies.
 */
package com.telterel.ledene.analytics.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.system.Permission

class UpdatePermissionStateAction(
    private val tracker: AnalyticsTracker
) {

    operator fun invoke(permission: Permission, isGranted: Boolean): Unit? {
        // Built before the tracker check, so this runs even when nothing is recorded.
        val property: Property<*> = permission.analyticsProperty.call(isGranted)
        return (tracker as? AppAnalyticsTracker)?.run {
            setUserProperty(property)
        }
    }
}
