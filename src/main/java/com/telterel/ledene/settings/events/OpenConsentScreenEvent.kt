/*
 * Holds a consent key, a granted flag (default false) and a view mode (default "status").
 */
package com.telterel.ledene.settings.events

data class OpenConsentScreenEvent(
    val consentKey: String,
    val isGranted: Boolean = false,
    val viewMode: String = "status"
)
