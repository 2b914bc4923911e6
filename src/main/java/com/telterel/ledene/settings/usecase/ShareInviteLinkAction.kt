/*
 * Opens the system share chooser for an invite link. The intent built for the URL is wrapped by
 * Intent.createChooser with a localized title and then started from the given activity.
 */
package com.telterel.ledene.settings.usecase

import android.app.Activity
import android.content.Intent

import com.telterel.ledene.R
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class ShareInviteLinkAction(
    private val getInviteFriendsIntentQuery: GetInviteFriendsIntentQuery,
    private val stringProvider: StringProvider
) {

    operator fun invoke(activity: Activity, inviteUrl: String) =
        activity.startActivity(Intent.createChooser(getInviteFriendsIntentQuery(inviteUrl), stringProvider.getString(R.string.referral_share_title)))
}
