/*
 * Marks the app as having gone to the background, and on the next onStart sends one AccountVisit
 * analytics event before clearing that mark.
 */
package com.telterel.ledene.common.util

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.TrackerEvent
import mu.KLogging

class AppForegroundStateTracker(private val analyticsTracker: AnalyticsTracker) {

    private var wasInBackground = false

    companion object : KLogging()

    fun wentToBackground() {
        wasInBackground = true
        logger.info("Went to background")
    }

    fun onStart() {
        if (wasInBackground) {
            logger.info("Brought to foreground")

            trackAccountVisit()

            // Clearing the flag here means onStart calls with no wentToBackground in between send
            // nothing.
            wasInBackground = false
        }
    }

    private fun trackAccountVisit() {
        val event = TrackerEvent(Event.AccountVisit)
        analyticsTracker.track(event)
    }
}
