package com.telterel.ledene.common.logging

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.TrackerEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.apache.log4j.Logger

/**
 *
 * Wrapper around the Crashlytics utility to simplify reporting with the provided tooling.
 */
class CrashlyticsManager(private val analyticsTracker: AnalyticsTracker) {
    // Crashlytics instance
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Each call after a crashed run tracks another AppCrash, so this should run once per launch.
     */
    fun initialize() {
        // Check for a previous crash
        if (firebaseCrashlytics.didCrashOnPreviousExecution()) {
            analyticsTracker.track(TrackerEvent(Event.AppCrash))
        }
    }

    /**
     *
     * Forward root logger output to Crashlytics
     */
    fun setupLogger() {
        // Root logger
        val rootLogger = Logger.getRootLogger()

        // Add appender for Crashlytics
        rootLogger.addAppender(CrashlyticsAppender())
    }

    /**
     *
     * Set the user account info in crash reports
     */
    fun setAccountInfo(crashlyticsId: String) {
        // The id is attached to crash reports sent from then on.
        firebaseCrashlytics.setUserId(crashlyticsId)
    }

    /**
     *
     * Clear the user account info in crash reports
     */
    fun clearAccountInfo() {
        firebaseCrashlytics.setUserId("")
    }

    /**
     *
     * Log an exception
     * @param e Throwable to log
     */
    fun logException(e: Throwable) {
        // This records a non-fatal report and does not crash the app.
        firebaseCrashlytics.recordException(e)
    }
}
