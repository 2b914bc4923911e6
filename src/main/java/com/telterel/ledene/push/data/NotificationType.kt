/*
 * Maps each notification kind to its hyphenated type string.
 */
package com.telterel.ledene.push.data

enum class NotificationType(val type: String)  {
    Transcription("card-transcription"),
    Updates("contact-updates"),
    Duplicates("contact-duplicates"),
    Birthdays("birthdays"),
}
