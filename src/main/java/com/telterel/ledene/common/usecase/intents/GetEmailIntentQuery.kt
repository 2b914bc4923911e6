/*
 * Builds mail-compose intents. The single-address overload wraps its address in a one-element
 * array and delegates to the array overload.
 */
package com.telterel.ledene.common.usecase.intents

import android.content.Intent
import android.net.Uri

class GetEmailIntentQuery {
    operator fun invoke(
        email: String,
        subject: String? = null,
        text: String? = null
    ): Intent =
        invoke(
            emails = arrayOf(email),
            subject = subject,
            text = text
        )

    operator fun invoke(
        emails: Array<String>,
        subject: String? = null,
        text: String? = null
    ): Intent =
        Intent(Intent.ACTION_SENDTO).also { intent ->
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, emails)
            // The subject extra is put even when it is null, whereas body text is added only when
            // it is non-null.
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            if (text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text)
            }
        }
}
