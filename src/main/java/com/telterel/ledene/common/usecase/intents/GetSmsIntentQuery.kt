/*
 * Builds an SMS-compose intent for a phone number through an smsto: URI, with optional prefilled
 * text in the sms_body extra.
 */
package com.telterel.ledene.common.usecase.intents

import android.content.Intent
import android.net.Uri

class GetSmsIntentQuery {
    operator fun invoke(
        phone: String,
        body: String? = null
    ): Intent =
        Intent(Intent.ACTION_SENDTO).also { intent ->
            intent.data = Uri.parse("smsto:$phone")
            intent.putExtra("sms_body", body)
        }
}
