/*
 * Holds one per-type toggle; Jackson reads the enabled getter as "isEnabled".
 */
package com.telterel.ledene.push.data

import com.fasterxml.jackson.annotation.JsonProperty

data class PushNotificationSetting(
    val notificationType: String,
    @get:JsonProperty("isEnabled")
    val enabled: Boolean
)
