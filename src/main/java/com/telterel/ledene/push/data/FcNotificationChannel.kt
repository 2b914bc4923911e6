/*
 * Defines the push notification channels, each pairing a channel id with a string resource for its
 * visible name and a NotificationManager importance level; all three use default importance.
 */
package com.telterel.ledene.push.data

import android.app.NotificationManager
import androidx.annotation.StringRes
import com.telterel.ledene.R

enum class FcNotificationChannel(
    val id: String,
    @StringRes val nameResId: Int,
    val importance: Int
) {
    Transcriptions(
        id = "card_transcriptions",
        nameResId = R.string.push_channel_cards,
        importance = NotificationManager.IMPORTANCE_DEFAULT
    ),
    /**
     * The id does not follow the constant name, so lookups by id must use "updates_duplicates".
     */
    Activity(
        id = "updates_duplicates",
        nameResId = R.string.push_channel_updates_duplicates,
        importance = NotificationManager.IMPORTANCE_DEFAULT
    ),
    Birthdays(
        id = "birthdays",
        nameResId = R.string.push_channel_contact_birthdays,
        importance = NotificationManager.IMPORTANCE_DEFAULT
    )
}
