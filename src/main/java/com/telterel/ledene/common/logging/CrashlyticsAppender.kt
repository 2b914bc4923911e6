/*
 * Sends each Log4j event to Crashlytics as a log line formatted by the layout set in init, and
 * records any attached throwable as an exception.
 */
package com.telterel.ledene.common.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.apache.log4j.AppenderSkeleton
import org.apache.log4j.PatternLayout
import org.apache.log4j.spi.LoggingEvent

/**
 *
 * Custom [Appender] implementation to report Log4j logging messages to Crashlytics utility.
 */
class CrashlyticsAppender : AppenderSkeleton() {

    init {
        layout = PatternLayout(LOG_PATTERN)
    }

    override fun append(event: LoggingEvent) {
        val instance = FirebaseCrashlytics.getInstance()
        instance.log(layout.format(event))
        // Events without throwable information add only a log line; events with one also have
        // their throwable recorded.
        event.throwableInformation?.let {
            instance.recordException(it.throwable)
        }
    }

    override fun close() {
        // Nothing to release
    }

    override fun requiresLayout() = true

    companion object {
        const val LOG_PATTERN = "%c: (%p) %m%n"
    }
}
