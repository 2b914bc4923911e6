/*
 * Opens the page where the signed-in account's subscription can be managed, chosen by where the
 * subscription was bought: a Play Store view intent with this app's package name filled into the
 * address for Android purchases, or a custom tab for all others.
 */
package com.telterel.ledene.store.manage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.system.CustomTabLauncher
import com.telterel.ledene.common.util.UriConstants

class OpenSubscriptionManagerAction(
    private val accountKeeper: AccountKeeper,
    private val tabLauncher: CustomTabLauncher
) {

    /**
     * A subscription bought on Android is managed in the Play Store; any other one on the web
     * account page.
     */
    operator fun invoke(activity: Activity) {
        // Missing account info fails the check, so it falls through to the web page.
        if (accountKeeper.getAccountInfo()?.originatedInAndroid == true) {
            Uri.parse(PLAY_SUBSCRIPTIONS.format(activity.packageName))
                .let { activity.startActivity(Intent(Intent.ACTION_VIEW, it)) }
        } else {
            tabLauncher.launch(activity, UriConstants.MANAGE_SUBSCRIPTION)
        }
    }

    private companion object {
        const val PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions?package=%s"
    }
}
