/*
 * Three levels of app-version health. fromString ignores case and maps null or unknown text to OK.
 */
package com.telterel.ledene.common.app_version

enum class AppStatus {
    OK,
    OUTDATED,
    OBSOLETE;

    companion object {
        fun fromString(status: String?) = values()
            .firstOrNull { it.name.equals(status, ignoreCase = true) }
            ?: OK
    }
}
