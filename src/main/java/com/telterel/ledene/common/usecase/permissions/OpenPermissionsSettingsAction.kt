/*
 * Starts the system app-details settings screen for the hard-coded package, so the user can change
 * its permissions there.
 */
package com.telterel.ledene.common.usecase.permissions

import android.content.Context
import android.content.Intent
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.net.toUri

class OpenPermissionsSettingsAction(private val context: Context) {

    operator fun invoke() {
        Intent().apply {
            action = ACTION_APPLICATION_DETAILS_SETTINGS
            // Starting an activity from a Context that is not an Activity requires this flag.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = "package:com.telterel.ledene".toUri()
        }.also {
            context.startActivity(it)
        }
    }
}
