/*
 * Groups a recipient address, subject line and body text as one value.
 */
package com.telterel.ledene.contact_list.empty_states

data class NotifyEmailData(
    val toEmail: String,
    val subject: String,
    val text: String
)
