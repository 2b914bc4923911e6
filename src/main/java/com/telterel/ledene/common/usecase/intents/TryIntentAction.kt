/*
 * Starts an activity for an intent and returns true on launch, or false with a debug log when no
 * activity can handle it; other exceptions propagate.
 */
package com.telterel.ledene.common.usecase.intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import mu.KLogging

class TryIntentAction {

    operator fun invoke(from: Context, intent: Intent): Boolean =
        try {
            from.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            logger.debug("Activity for intent not found", e)
            false
        }

    companion object : KLogging()
}
