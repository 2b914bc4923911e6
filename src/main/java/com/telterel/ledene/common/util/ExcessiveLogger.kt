/*
 * Sends debug messages and errors through one shared logger, but only while the account has the
 * extra logging feature.
 */
package com.telterel.ledene.common.util

import mu.KLogging

class ExcessiveLogger(private val flags: FeatureFlags) {
    fun log(msg: String) {
        if (flags.extraLoggingEnabled) {
            Companion.logger.debug(msg)
        }
    }

    fun log(msg: String, e: Throwable) {
        if (flags.extraLoggingEnabled) {
            Companion.logger.error(msg, e)
        }
    }

    companion object : KLogging()
}
