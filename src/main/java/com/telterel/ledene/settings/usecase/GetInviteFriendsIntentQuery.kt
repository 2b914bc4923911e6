/*
 * Builds a plain-text ACTION_SEND intent whose text is the referral share string.
 */
package com.telterel.ledene.settings.usecase

import android.content.Intent

import com.telterel.ledene.R
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class GetInviteFriendsIntentQuery(
    private val stringProvider: StringProvider
) {
    operator fun invoke(inviteUrl: String) =
        Intent().apply {
            action = Intent.ACTION_SEND
            // The invite URL fills the format argument of the share string resource.
            putExtra(Intent.EXTRA_TEXT, stringProvider.getString(R.string.referral_share_text, inviteUrl))
            type = "text/plain"
        }
}
