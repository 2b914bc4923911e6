/*
 * Groups every per-type push toggle into one list-holding value.
 */
package com.telterel.ledene.push.data

data class PushNotificationSettings(
    val notificationSettings: List<PushNotificationSetting>
)
