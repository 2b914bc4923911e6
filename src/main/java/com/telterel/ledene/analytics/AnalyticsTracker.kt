/*
 * Defines the tracking contract. trackAndSetSource first tracks an event, then records it as the
 * current screen, but only when the event's name is a Screen.
 */
package com.telterel.ledene.analytics

import com.telterel.ledene.common.model.IdentificationInfo

interface AnalyticsTracker {

    var currentScreen: Screen

    fun identify(identificationInfo: IdentificationInfo)
    fun track(event: TrackerEvent)
    fun logout()

    fun trackAndSetSource(event: TrackerEvent) {
        track(event)
        if (event.event is Screen) currentScreen = event.event
    }

    companion object {
        const val APP_ANALYTICS = "app_analytics"
        const val BUSBOY = "busboy"
    }

}
